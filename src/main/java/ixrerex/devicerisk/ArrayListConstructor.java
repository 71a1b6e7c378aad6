package ixrerex.devicerisk;

import java.util.ArrayList;

public class ArrayListConstructor implements ObjectConstructor<Object> {
   /**
    * The factory argument is ignored, and every call returns a new, empty ArrayList.
    */
   public ArrayListConstructor(ConstructorFactory constructorFactory) {
   }

   @Override
   public Object construct() {
      return new ArrayList<>();
   }
}
