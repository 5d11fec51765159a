package com.teamdev.jxbrowser.ui;

/**
 * Represents font.
 */
public interface Font {

  /**
   * Returns the name of the font.
   */
  default String fontName() {
    // Every implementation must be castable to the internal rpc Font; the cast is expected to fail
    // for any other object.
    return com.teamdev.jxbrowser.ui.internal.rpc.Font.cast(this).getFontName();
  }

  /**
   * Returns the display name of the font.
   */
  default String displayName() {
    return com.teamdev.jxbrowser.ui.internal.rpc.Font.cast(this).getDisplayName();
  }
}
