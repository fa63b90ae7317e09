// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose procedures are ModuleMethods.
// A module overrides matchN, which checks the arguments of the method with that selector, and
// applyN, which runs it; a selector the module does not know is an error.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public int match0(ModuleMethod proc, CallContext context) {
    return 0;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext context) {
    return 0;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
    return 0;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return 0;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    return unknown(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) {
    return unknown(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    return unknown(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    return unknown(method);
  }

  /** Runs the method with any number of arguments, through the form for that count where there is one. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // Three arguments go to unknown here, since this class has no apply3, unlike Kawa's
    // ModuleBody, which sends each count from 0 to 4 to its fixed-count form.
    switch (args.length) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, args[0]);
      case 2:
        return apply2(method, args[0], args[1]);
      case 4:
        return apply4(method, args[0], args[1], args[2], args[3]);
      default:
        return unknown(method);
    }
  }

  private Object unknown(ModuleMethod method) {
    throw new IllegalArgumentException("no procedure " + method + " with selector " + method.selector);
  }

  /** Ends a run: puts the caller's consumer back and rethrows, unchecked, whatever the run threw. */
  public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
    context.consumer = consumer;
    if (failure != null) {
      throw rethrow(failure);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
