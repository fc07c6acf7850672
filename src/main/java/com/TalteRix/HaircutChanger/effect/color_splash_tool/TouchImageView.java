/*
 * Holds one shared static brush size that the brush view test sets before drawing.
 */
package com.TalteRix.HaircutChanger.effect.color_splash_tool;

public class TouchImageView {
    public static float brushSize;
}
