/*
 * Wraps a JSONObject for delivery to listeners; the wrapper exposes only the object's JSON text
 * through toString.
 */
package com.telnotec.base.rest;

import junit.framework.Assert;

import org.json.JSONObject;

public class JSONObject2 {

    private static final String TAG = JSONObject2.class.getSimpleName();

    private JSONObject json;

    private JSONObject2() {
        json = new JSONObject();
    }

    private JSONObject2(JSONObject json) {
        this.json = json;
    }

    public static JSONObject2 wrap(JSONObject json) {
        // A null object fails the assertion with junit's AssertionFailedError, so a wrapper never
        // holds null.
        Assert.assertNotNull(json);

        return new JSONObject2(json);
    }

    @Override
    public String toString() {
        return json.toString();
    }

}
