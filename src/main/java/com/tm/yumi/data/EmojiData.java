package com.tm.yumi.data;

import com.tm.yumi.R;

/**
 * Drawable ids of the emoji pictures shown in the chat screen's emoji grid, one per cell.
 */
public class EmojiData {

    // One entry for each of the chat screen's eight emoji tiles.
    public static int[] emojiint = {
            R.drawable.biaoqing_1, R.drawable.biaoqing_2, R.drawable.biaoqing_3, R.drawable.biaoqing_4,
            R.drawable.biaoqing_5, R.drawable.biaoqing_6, R.drawable.biaoqing_7, R.drawable.biaoqing_8
    };
}
