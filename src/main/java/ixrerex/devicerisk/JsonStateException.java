package ixrerex.devicerisk;

public final class JsonStateException extends JsonException {
   /**
    * Thrown by the reflective adapter's read, wrapping the reader's IllegalStateException as the
    * cause.
    */
   public JsonStateException(String paramString) {
      super(paramString);
   }

   public JsonStateException(String paramString, Throwable paramThrowable) {
      super(paramString, paramThrowable);
   }

   public JsonStateException(Throwable paramThrowable) {
      super(paramThrowable);
   }
}
