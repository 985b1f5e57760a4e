package com.misazo.valentinebirdslivewallpaper;

/**
 * Wrapper for the styleables used in the project.
 */
public final class Styleables {
  public static final int[] BackListPref = R.styleable.BackListPref;
}
