package ixrerex.devicerisk;

/**
 * Final subtype of JsonException, with message, message-plus-cause and cause-only constructors.
 */
public final class JsonFailureException extends JsonException {
   public JsonFailureException(String paramString) {
      super(paramString);
   }

   public JsonFailureException(String paramString, Throwable paramThrowable) {
      super(paramString, paramThrowable);
   }

   public JsonFailureException(Throwable paramThrowable) {
      super(paramThrowable);
   }
}
