package ixrerex.devicerisk;

// Logging calls are no-ops.
public class Logger {
   public static int level = 3;

   public static void log(String message) {
   }

   /**
    * The throwable is neither stored nor rethrown, so an error passed here goes no further.
    */
   public static void logError(String message, Throwable throwable) {
   }

   public static void logWarning(String message) {
   }
}
