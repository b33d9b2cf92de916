/*
 * Gathers the messages logged under the tag crazyLogUtils, then clears every stored log of every
 * tag, so the next take sees only later output.
 */
package com.gallavik;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Reads what the project logged under LogUtils' tag since the last read. */
public class Logs {

    public static List<String> take() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("crazyLogUtils")) {
            messages.add(item.msg);
        }
        ShadowLog.clear();
        return messages;
    }
}
