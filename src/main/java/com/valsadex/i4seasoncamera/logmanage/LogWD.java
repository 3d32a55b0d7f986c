/*
 * Static entry points that forward log messages to the shared LogManagerWD instance, either as
 * tagged text or as a rendered stack trace.
 */
package com.valsadex.i4seasoncamera.logmanage;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogWD {

	public static void writeMsg(Object object, int logtype, String msg) {
		LogManagerWD.getInstance().Log(object, logtype, msg);
	}
	
	public static void writeMsg(Throwable throwable) {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		throwable.printStackTrace(printWriter);
		Throwable cause = throwable.getCause();
		// Walks the cause chain, appending each cause's trace to the same text so that everything
		// is logged as one message.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		
		LogManagerWD.getInstance().Log(writer.toString());
	}
}
