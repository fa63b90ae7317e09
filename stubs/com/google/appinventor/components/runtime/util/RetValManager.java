// A plain stand-in for App Inventor's RetValManager, the channel that returns results and errors to
// the companion: with no companion here, it keeps what it is handed.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
  public static final List<String> errorsSent = new ArrayList<>();

  public static synchronized void sendError(String error) {
    errorsSent.add(error);
  }
}
