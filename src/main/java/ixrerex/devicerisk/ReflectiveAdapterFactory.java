package ixrerex.devicerisk;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveAdapterFactory implements TypeAdapterFactory {
   public final ConstructorFactory constructorFactory;
   public final FieldNamingStrategy fieldNamingStrategy;
   public final Excluder excluder;
   public final AnnotatedAdapterFactory annotatedAdapterFactory;
   public final ReflectionAccessor reflectionAccessor;

   public ReflectiveAdapterFactory(ConstructorFactory constructorFactory, FieldNamingStrategy fieldNamingStrategy, Excluder excluder, AnnotatedAdapterFactory annotatedAdapterFactory) {
      this.reflectionAccessor = ReflectionAccessor.getInstance();
      this.constructorFactory = constructorFactory;
      this.fieldNamingStrategy = fieldNamingStrategy;
      this.excluder = excluder;
      this.annotatedAdapterFactory = annotatedAdapterFactory;
   }

   // Returns true when the field takes part in serialization (or deserialization).
   public boolean includeField(Field field, boolean serialize) {
      Excluder excluder = this.excluder;
      Class type = field.getType();
      boolean excluded;
      // These class-level checks look at the field's declared type, not the class that declares
      // the field.
      if(!excluder.excludeClassChecks(type) && !excluder.excludeClassInStrategy(type, serialize)) {
         excluded = false;
      } else {
         excluded = true;
      }

      if(!excluded) {
         check: {
            // A field is dropped if its modifiers hit the excluder mask, if its version
            // annotations are out of range (a version of -1.0 turns that check off), if it is
            // synthetic, if it is an inner-class type while those are disabled, or if it is an
            // anonymous or local type.
            if((excluder.modifiers & field.getModifiers()) == 0 && (excluder.version == -1.0D || excluder.isValidVersion(field.getAnnotation(SinceVersion.class), field.getAnnotation(UntilVersion.class))) && !field.isSynthetic() && (excluder.serializeInnerClasses || !excluder.isInnerClass(field.getType())) && !excluder.isAnonymousOrLocal(field.getType())) {
               List<ExclusionStrategy> strategies;
               if(serialize) {
                  strategies = excluder.serializationStrategies;
               } else {
                  strategies = excluder.deserializationStrategies;
               }

               // Any single strategy returning true is enough to exclude the field.
               if(!strategies.isEmpty()) {
                  FieldAttributes attributes = new FieldAttributes(field);
                  Iterator<ExclusionStrategy> iterator = strategies.iterator();

                  while(iterator.hasNext()) {
                     if(iterator.next().shouldSkipField(attributes)) {
                        excluded = true;
                        break check;
                     }
                  }
               }

               excluded = false;
               break check;
            }

            excluded = true;
         }

         if(!excluded) {
            return true;
         }
      }

      return false;
   }

   @Override
   public <T> TypeAdapter<T> create(JsonConverter converter, TypeToken<T> typeToken) {
      Class rawType = typeToken.rawType;
      // Types not assignable to Object, such as primitives, get null so another factory can handle
      // them.
      if(!Object.class.isAssignableFrom(rawType)) {
         return null;
      } else {
         ObjectConstructor constructor = this.constructorFactory.get(typeToken);
         Map boundFields = new LinkedHashMap<>();
         // Interfaces get an empty field map, so reading skips every value and writing emits "{}".
         if(!rawType.isInterface()) {
            Type declaredType = typeToken.type;

            // Walks from the requested type up through each superclass until Object, resolving
            // generics at each level. Subclass fields are bound first, so a superclass field
            // mapping to an already used JSON name throws below.
            for(TypeToken current = typeToken; rawType != Object.class; rawType = current.rawType) {
               for(Field field : rawType.getDeclaredFields()) {
                  boolean serialize = this.includeField(field, true);
                  boolean deserialize = this.includeField(field, false);
                  if(serialize || deserialize) {
                     // Accessibility is forced only for fields kept in at least one direction.
                     this.reflectionAccessor.makeAccessible(field);
                     Type fieldType = TypeUtils.resolve(current.type, rawType, field.getGenericType());
                     SerializedName serializedName = field.getAnnotation(SerializedName.class);
                     List names;
                     if(serializedName == null) {
                        names = Collections.singletonList(this.fieldNamingStrategy.translateName(field));
                     } else {
                        String value = serializedName.value();
                        String[] alternates = serializedName.alternate();
                        if(alternates.length != 0) {
                           ArrayList allNames = new ArrayList<>(alternates.length + 1);
                           allNames.add(value);
                           Collections.addAll(allNames, alternates);
                           names = allNames;
                        } else {
                           names = Collections.singletonList(value);
                        }
                     }

                     int size = names.size();
                     BoundField previous = null;

                     for(int i = 0; i < size; ++i) {
                        String name = (String)names.get(i);
                        // Only the primary name (index 0) is written out; alternate names are
                        // accepted when reading only.
                        if(i != 0) {
                           serialize = false;
                        }

                        TypeToken fieldToken = new TypeToken<>(fieldType);
                        Class fieldRawType = fieldToken.rawType;
                        boolean primitive;
                        if(fieldRawType instanceof Class && fieldRawType.isPrimitive()) {
                           primitive = true;
                        } else {
                           primitive = false;
                        }

                        JsonAdapter adapterAnnotation = field.getAnnotation(JsonAdapter.class);
                        TypeAdapter adapter;
                        if(adapterAnnotation != null) {
                           adapter = this.annotatedAdapterFactory.getTypeAdapter(this.constructorFactory, converter, fieldToken, adapterAnnotation);
                        } else {
                           adapter = null;
                        }

                        boolean jsonAdapterPresent;
                        if(adapter != null) {
                           jsonAdapterPresent = true;
                        } else {
                           jsonAdapterPresent = false;
                        }

                        if(adapter == null) {
                           adapter = converter.getAdapter(fieldToken);
                        }

                        // A LinkedHashMap keeps declaration order, so JSON output lists subclass
                        // fields before inherited ones.
                        BoundField replaced = (BoundField)boundFields.put(name, new ReflectiveBoundField(this, name, serialize, deserialize, field, jsonAdapterPresent, adapter, converter, fieldToken, primitive));
                        if(previous == null) {
                           previous = replaced;
                        }
                     }

                     // Any name that replaced an existing entry, whether from this field or an
                     // earlier one, is a duplicate and rejects the whole type.
                     if(previous != null) {
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                     }
                  }
               }

               current = new TypeToken<>(TypeUtils.resolve(current.type, rawType, rawType.getGenericSuperclass()));
            }
         }

         return new Adapter<>(constructor, boundFields);
      }
   }

   public abstract static class BoundField {
      public final String name;
      public final boolean serialized;
      public final boolean deserialized;

      public BoundField(String name, boolean serialized, boolean deserialized) {
         this.name = name;
         this.serialized = serialized;
         this.deserialized = deserialized;
      }

      public abstract boolean isWritable(Object value) throws IOException, IllegalAccessException;

      public abstract void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException;

      public abstract void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException;
   }

   public static final class Adapter<T> extends TypeAdapter<T> {
      public final ObjectConstructor<T> constructor;
      public final Map<String, BoundField> boundFields;

      public Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
         this.constructor = constructor;
         this.boundFields = boundFields;
      }

      @Override
      public T read(JsonReader reader) throws IOException {
         // token 9 is a JSON null
         if(reader.peek() == 9) {
            reader.nextNull();
            return null;
         }

         // The instance is built before any names are read, so an empty object yields a
         // default-constructed value.
         T instance = this.constructor.construct();

         try {
            reader.beginObject();

            while(reader.hasNext()) {
               String name = reader.nextName();
               // Unknown keys and keys bound only for writing are skipped, so extra input is
               // tolerated.
               BoundField field = this.boundFields.get(name);
               if(field != null && field.deserialized) {
                  field.readField(reader, instance);
                  continue;
               }

               reader.skipValue();
            }
         } catch (IllegalStateException e) {
            throw new JsonStateException(e);
         } catch (IllegalAccessException e) {
            throw new AssertionError(e);
         }

         reader.endObject();
         return instance;
      }

      @Override
      public void write(JsonWriter writer, T value) throws IOException {
         if(value == null) {
            writer.nullValue();
            return;
         }

         writer.beginObject();

         try {
            for(BoundField field : this.boundFields.values()) {
               // Each bound field decides per value whether it is emitted, so the key and its
               // value are written together or not at all.
               if(field.isWritable(value)) {
                  writer.name(field.name);
                  field.writeField(writer, value);
               }
            }
         } catch (IllegalAccessException e) {
            throw new AssertionError(e);
         }

         writer.endObject();
      }
   }
}
