/*
 * Describes the generic type List<T> at run time for one element class, so reflection-based code
 * can be given a full parameterized type. For example, new ListTypeImpl(String.class) stands for
 * List<String>.
 */
package app.model.generic;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ListTypeImpl implements ParameterizedType {

  public final Class<?> rawClass;

  public ListTypeImpl(Class<?> clazz) {
    if (clazz == null) {
      Intrinsics.checkParameterIsNotNull(clazz, "clazz");
      throw null;
    }
    rawClass = clazz;
  }

  @Override
  public Type[] getActualTypeArguments() {
    return new Type[] { rawClass };
  }

  @Override
  public Type getOwnerType() {
    // List is a top-level interface, so there is no enclosing owner type.
    return null;
  }

  @Override
  public Type getRawType() {
    return List.class;
  }
}
