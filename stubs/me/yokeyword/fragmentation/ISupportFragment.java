/*
 * Stand-in for the Fragmentation library's ISupportFragment (me.yokeyword.fragmentation), which no
 * registry serves: the type of a page hosted by SupportActivity. Written from the app's callers;
 * only the members they use.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /**
     * Back reaches the top page first; true means the page used it and nothing else happens.
     */
    boolean onBackPressedSupport();
}
