package app.factory;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/**
 * Object instance factory.
 */
public interface InstanceFactory<T> {
  /**
   * Creates an instance of class T.
   *
   * @return a new instance
   */
  @NonNull
  T create() throws IllegalAccessException, InstantiationException,
      NoSuchMethodException, InvocationTargetException;
}
