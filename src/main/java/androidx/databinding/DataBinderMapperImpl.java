package androidx.databinding;

import android.view.View;

/**
 * The mapper that the data-binding runtime's DataBindingUtil instantiates (by this name, with no
 * arguments) for every inflate and bind. The data-binding compiler writes it for each app; it
 * lists the app's own mapper, com.sollalix.sadad.DataBinderMapperImpl, whose dependencies (the
 * library's base adapters mapper) come with it. The app's mapper is named by its package:
 * MergedDataBinderMapper loads "com.sollalix.sadad.DataBinderMapperImpl" the first time a layout,
 * tag or BR id is asked for.
 *
 * The app's mapper names every binding class of the app, and is built only once all of them
 * compile. Until then a binding is made the way that mapper makes it: the root's tag
 * "layout/NAME_0" must name the layout, whose binding is
 * com.sollalix.sadad.databinding.NameBindingImpl(component, view).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String APP_PACKAGE = "com.sollalix.sadad";

  private static final boolean APP_MAPPER = exists(APP_PACKAGE + ".DataBinderMapperImpl");

  DataBinderMapperImpl() {
    addMapper(APP_PACKAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return APP_MAPPER ? super.getDataBinder(component, view, layoutId) : byName(component, view, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (APP_MAPPER || tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return APP_MAPPER ? super.getLayoutId(tag) : 0;
    }
    try {
      return Class.forName(APP_PACKAGE + ".R$layout").getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  private static ViewDataBinding byName(DataBindingComponent component, View view, int layoutId) {
    String name = view.getResources().getResourceEntryName(layoutId);
    StringBuilder binding = new StringBuilder(APP_PACKAGE + ".databinding.");
    for (String word : name.split("_")) {
      binding.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
    }
    if (!exists(binding + "BindingImpl")) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      return (ViewDataBinding) Class.forName(binding + "BindingImpl")
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  private static boolean exists(String className) {
    try {
      Class.forName(className);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
