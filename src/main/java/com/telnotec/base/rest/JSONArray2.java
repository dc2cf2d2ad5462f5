/*
 * Wraps an org.json JSONArray, building the wrapper only through a factory that rejects null.
 */
package com.telnotec.base.rest;

import junit.framework.Assert;

import org.json.JSONArray;

public class JSONArray2 {

    private JSONArray json;

    private JSONArray2(JSONArray json) {
        this.json = json;
    }

    public static JSONArray2 wrap(JSONArray json) {
        // A null array fails this JUnit assertion, so no wrapper ever holds null.
        Assert.assertNotNull(json);

        return new JSONArray2(json);
    }

}
