/*
 * Picks, for each call, the public static XlabHelper overload whose parameters all words convert
 * to, and invokes it. When several overloads match, it keeps the one with the lowest cost from
 * TYPES. It prints the call, the return value or the thrown cause, and any toast raised while the
 * main looper runs for a second afterwards. convert decides whether a method can take the words at
 * all. run ranks the methods that convert accepts and invokes the winner.
 */
package com.gallavik;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start example: does the part of the engine's script bridge and no more. It launches
 * AppActivity under Robolectric, then calls XlabHelper's public static methods by name, as the
 * game's scripts do, with the calls given in -Dcalls="name arg arg; name arg".
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * A parameter's index in this list is its cost, so narrower types win. Example: the word 3
     * converts to both int (cost 0) and double (cost 3), so an int overload beats a double one.
     * For 3.8, Integer.parseInt fails and only the double overload is left. Unlisted types cost
     * -1, but convert already rejects them.
     */
    private static final List<Class<?>> TYPES = Arrays.<Class<?>>asList(
            int.class, long.class, float.class, double.class, boolean.class, String.class);

    @Test
    public void run() throws Exception {
        // Sends Android log output to standard output, so the project's log lines appear between
        // the printed call lines.
        ShadowLog.stream = System.out;
        // The host's set-up: Robolectric's media player plays a source once it knows its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup takes the activity through onCreate, so initSDK has run before the first call.
        Robolectric.buildActivity(AppActivity.class).setup();
        // With no calls property, the empty string splits to one empty call, which the check below
        // skips, as it does doubled or trailing semicolons.
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + call.trim());
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            // Count taken before the call, so only a toast raised by this call is printed.
            int toasts = ShadowToast.shownToastCount();
            Method best = null;
            Object[] bestValues = null;
            // Only a strictly lower cost replaces the best, so on equal cost the first match in
            // getMethods order wins. That order is not specified.
            int bestRank = Integer.MAX_VALUE;
            for (Method method : XlabHelper.class.getMethods()) {
                Object[] values = convert(method, words[0], args);
                int rank = 0;
                for (Class<?> type : method.getParameterTypes()) {
                    rank += TYPES.indexOf(type);
                }
                // Cost is summed for every method, but only one that convert accepted can be
                // chosen.
                if (values != null && rank < bestRank) {
                    best = method;
                    bestValues = values;
                    bestRank = rank;
                }
            }
            // No method has that name and arity while also accepting every word, for example a
            // word like abc where a number is needed.
            if (best == null) {
                System.out.println("no method " + words[0] + " takes " + Arrays.toString(args));
                continue;
            }
            try {
                // The receiver is null because convert admits only static methods. An exception
                // from the method itself arrives wrapped and is printed by its cause.
                Object result = best.invoke(null, bestValues);
                System.out.println(best.getReturnType() == void.class ? "returned" : "returned " + result);
            } catch (java.lang.reflect.InvocationTargetException e) {
                System.out.println("threw " + e.getCause());
            }
            // Runs main-looper work due within the next second, such as a toast posted from
            // another thread or a delayed ad, before the toast count is compared.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** The words as the method's parameters, or null when the method does not take them. */
    private static Object[] convert(Method method, String name, String[] args) {
        // Checks name, static modifier and arity first. Then each word must parse as its
        // parameter's type, and one failure rejects the whole method.
        Class<?>[] types = method.getParameterTypes();
        if (!method.getName().equals(name) || !Modifier.isStatic(method.getModifiers())
                || types.length != args.length) {
            return null;
        }
        Object[] values = new Object[args.length];
        try {
            for (int i = 0; i < args.length; i++) {
                Class<?> type = types[i];
                String arg = args[i];
                if (type == int.class) {
                    values[i] = Integer.parseInt(arg);
                } else if (type == long.class) {
                    values[i] = Long.parseLong(arg);
                } else if (type == float.class) {
                    values[i] = Float.parseFloat(arg);
                } else if (type == double.class) {
                    values[i] = Double.parseDouble(arg);
                } else if (type == boolean.class && (arg.equals("true") || arg.equals("false"))) {
                    values[i] = Boolean.parseBoolean(arg);
                } else if (type == String.class) {
                    values[i] = arg;
                } else {
                    return null;
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return values;
    }
}
