/*
 * Builds instances reflectively from the class given at construction, giving a new object on each
 * create() call.
 */
package app.factory;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/**
 * Instance factory that uses default (no-arg) constructor of the class.
 */
public final class ReflectionFactory<T> implements InstanceFactory<T> {
  public final Class<? extends T> type;

  public ReflectionFactory(@NonNull Class<? extends T> type) {
    this.type = type;
  }

  @Override
  @NonNull
  public T create() throws IllegalAccessException, InstantiationException,
      NoSuchMethodException, InvocationTargetException {
    // Calls the no-argument constructor, so a class without an accessible one fails with a
    // reflective exception.
    return type.newInstance();
  }

}
