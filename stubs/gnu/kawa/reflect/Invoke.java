// Stand-in for Kawa's gnu.kawa.reflect.Invoke. make: (class-name args...) constructs the class;
// invoke: (object method-name args...) calls the object's public method. The first constructor or
// method whose parameters take the arguments is used, numbers converted to its primitive types.
// None that fits raises NoSuchMethodException; what the call itself throws reaches the caller as
// it is.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke(true);
  public static final Invoke invoke = new Invoke(false);

  private static final Object NO_FIT = new Object();
  private final boolean construct;

  private Invoke(boolean construct) {
    this.construct = construct;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int skip = construct ? 1 : 2;
    Object[] callArgs = Arrays.copyOfRange(args, skip, args.length);
    Executable[] candidates = construct
        ? Class.forName(args[0].toString()).getConstructors()
        : args[0].getClass().getMethods();
    // The first candidate that fits, in the reflection order, which the platform leaves
    // unspecified, is used here; Kawa picks the most specific one, so with two overloads that both
    // fit, the method chosen here may differ from Kawa's.
    for (Executable candidate : candidates) {
      if ((construct || candidate.getName().equals(args[1].toString())) && fit(candidate, callArgs)) {
        try {
          if (construct) {
            return ((Constructor<?>) candidate).newInstance(callArgs);
          }
          Method method = (Method) candidate;
          Object result = method.invoke(args[0], callArgs);
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException((construct ? "new " : ".") + args[skip - 1] + " taking " + Arrays.toString(callArgs));
  }

  /** (invoke target method args...) */
  public static Object call(Object target, String method, Object... args) throws Throwable {
    Object[] call = new Object[args.length + 2];
    call[0] = target;
    call[1] = method;
    System.arraycopy(args, 0, call, 2, args.length);
    return invoke.applyN(call);
  }

  /** Converts callArgs in place to the candidate's parameter types; false where one does not fit. */
  private static boolean fit(Executable candidate, Object[] callArgs) {
    Class<?>[] types = candidate.getParameterTypes();
    if (types.length != callArgs.length) {
      return false;
    }
    Object[] converted = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      converted[i] = convert(types[i], callArgs[i]);
      if (converted[i] == NO_FIT) {
        return false;
      }
    }
    System.arraycopy(converted, 0, callArgs, 0, types.length);
    return true;
  }

  private static Object convert(Class<?> type, Object value) {
    if (value instanceof Number && type.isPrimitive()) {
      Number number = (Number) value;
      if (type == int.class) {
        return number.intValue();
      } else if (type == long.class) {
        return number.longValue();
      } else if (type == float.class) {
        return number.floatValue();
      } else if (type == double.class) {
        return number.doubleValue();
      }
      return NO_FIT;
    }
    if (type == boolean.class) {
      return value instanceof Boolean ? value : NO_FIT;
    }
    if (type == String.class && value instanceof CharSequence) {
      return value.toString();
    }
    return value == null && !type.isPrimitive() || type.isInstance(value) ? value : NO_FIT;
  }
}
