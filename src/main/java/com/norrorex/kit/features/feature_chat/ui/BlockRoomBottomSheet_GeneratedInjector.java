/*
 * Declares the one method a Hilt component implements to inject a BlockRoomBottomSheet.
 */
package com.norrorex.kit.features.feature_chat.ui;

public interface BlockRoomBottomSheet_GeneratedInjector {
  void injectBlockRoomBottomSheet(BlockRoomBottomSheet blockRoomBottomSheet);
}
