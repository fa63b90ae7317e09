// Stand-in for App Inventor's YAIL runtime module: the procedures that a compiled screen calls to
// set properties, call component methods and primitives, and build itself in the companion (REPL).
// Components named by a symbol are looked up in the current form's environment.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  /** Anything but FALSE means that the screen is built live in the companion. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that the screen's code works on. */
  public static Object $Stthis$Mnform$St;
  /** (open-another-screen-with-start-value screen-name start-value) */
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      new ModuleMethod($instance, 1, "open-another-screen-with-start-value", 2 | 2 << 12);

  /** The module's globals are set up once, when the class is loaded; running it again keeps them. */
  public void run() {
  }

  @Override
  public Object apply2(ModuleMethod method, Object screen, Object startValue) {
    if (method.selector != 1) {
      return super.apply2(method, screen, startValue);
    }
    Form.switchFormWithStartValue(screen.toString(), startValue);
    return Values.empty;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return callComponentMethod(component, property, Pair.make(value, LList.Empty), Pair.make(type, LList.Empty));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    Object target = lookupComponent(component);
    Object[] values = coerce(args, types, "Problem with " + method + " of " + component);
    try {
      return Invoke.call(target, method.toString(), values);
    } catch (NoSuchMethodException e) {
      throw new YailRuntimeError(component + " has no property or method " + method + " for " + args, "Runtime Error");
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /** Applies a primitive block to its arguments, coerced to the block's types. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerce(args, types, "Bad arguments to " + name));
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) {
    callOnForm("addToFormEnvironment", name, value);
  }

  /**
   * Makes the component at once in the container bound under containerName in the current form,
   * binds it there under componentName and runs initThunk, unless that is FALSE.
   */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object initThunk) {
    try {
      Object component = Invoke.make.apply2(typeName, lookupComponent(containerName));
      addToCurrentFormEnvironment(componentName, component);
      if (initThunk != Boolean.FALSE) {
        ((Procedure) initThunk).apply0();
      }
      return component;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private static Object lookupComponent(Object component) {
    Object found = component instanceof Symbol ? callOnForm("lookupInFormEnvironment", component) : component;
    if (found == Boolean.FALSE) {
      throw new YailRuntimeError("There is no component named " + component, "Runtime Error");
    }
    return found;
  }

  private static Object callOnForm(String method, Object... args) {
    try {
      return Invoke.call($Stthis$Mnform$St, method, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /** The values of the list args, each coerced to the type named at its place in the list types. */
  private static Object[] coerce(Object args, Object types, String errorType) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      Object value = values[i];
      String type = i < typeNames.length ? typeNames[i].toString() : "any";
      // Only the value's class is checked here, so the text "5" given for number, or a number
      // given for text, raises an error where App Inventor's runtime would convert it; any type
      // name not listed here lets the value through unchanged.
      boolean fits = type.equals("number") ? value instanceof Number
          : type.equals("text") ? value instanceof CharSequence
          : type.equals("boolean") ? value instanceof Boolean
          : true;
      if (!fits) {
        throw new YailRuntimeError("The value " + value + " is not a " + type + " in " + args, errorType);
      }
      values[i] = value instanceof FString ? value.toString() : value;
    }
    return values;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
