package ixrerex.devicerisk;

public class ObjectMapConstructor implements ObjectConstructor<Object> {
   /**
    * The factory argument is ignored, and each call returns a fresh ObjectMap at default capacity.
    */
   public ObjectMapConstructor(ConstructorFactory constructorFactory) {
   }

   @Override
   public Object construct() {
      return new ObjectMap<>(ObjectMap.DEFAULT_CAPACITY);
   }
}
