package com.teamdev.jxbrowser.ui.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * These are read-only accessors shared by FontList and its Builder. The returned lists must not be
 * modified by callers.
 */
public interface FontListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:rpc.FontList)
    MessageOrBuilder {

  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  List<Font> 
      getFontsList();
  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  Font getFonts(int index);
  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  int getFontsCount();
  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  List<? extends FontOrBuilder> 
      getFontsOrBuilderList();
  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  FontOrBuilder getFontsOrBuilder(
      int index);
}
