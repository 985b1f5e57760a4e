package com.misazo.valentinebirdslivewallpaper;

/**
 * Wrapper for the raw sounds used in the project.
 */
public final class SoundIds {
  public static final int sound_1 = 0x7f050000;
  public static final int sound_2 = 0x7f050001;
  public static final int sound_3 = 0x7f050002;
  public static final int sound_4 = 0x7f050003;
  public static final int sound_5 = 0x7f050004;
}
