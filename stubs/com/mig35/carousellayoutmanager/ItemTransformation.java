/*
 * Stand-in for carousellayoutmanager's ItemTransformation (com.mig35.carousellayoutmanager), which
 * no registry serves: the scale and shift that a PostLayoutListener asks for one carousel item.
 * Written from the app's callers.
 */
package com.mig35.carousellayoutmanager;

public class ItemTransformation {

    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
