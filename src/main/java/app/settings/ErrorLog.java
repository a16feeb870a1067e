/*
 * Keeps one static list of messages that the shader-log mail sends as its body.
 */
package app.settings;

import java.util.ArrayList;

public final class ErrorLog {

    public static final ErrorLog instance = new ErrorLog();

    public static final ArrayList messages = new ArrayList<>();

}
