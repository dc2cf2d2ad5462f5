/*
 * Non-instantiable holder class that defines no members.
 */
package com.telnotec.base.sputils;

/**
 *
 * 游戏的评价toast，这个相对比较特殊，没有对应到工具类上
 */
public final class GameRatingToast {

    private GameRatingToast(){

    }
}
