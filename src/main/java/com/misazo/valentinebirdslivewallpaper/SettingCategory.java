/*
 * Names four settings categories: common, animations, backgrounds, effects.
 */
package com.misazo.valentinebirdslivewallpaper;

enum SettingCategory {COMMON, ANIMATIONS, BACKGROUNDS, EFFECTS}
