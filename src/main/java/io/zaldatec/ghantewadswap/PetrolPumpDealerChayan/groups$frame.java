/*
 * Routes calls on the form's ModuleMethod objects to methods of the groups form, picking the
 * target by the method's selector number and its argument count. A matchN method checks argument
 * types, stores the arguments, the procedure and pc in the CallContext, and returns 0, or returns
 * a negative code instead. The applyN method with the same count casts the arguments and invokes
 * the owner. Void targets yield Values.empty and boolean targets yield Boolean.TRUE or
 * Boolean.FALSE. Selectors not listed go to the ModuleBody superclass, so these numbers must match
 * the ones assigned in the groups constructor.
 */
package io.zaldatec.ghantewadswap.PetrolPumpDealerChayan;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class groups$frame
  extends ModuleBody
{
  /**
   * Form instance that every case delegates to. The groups constructor sets it right after
   * creating the frame and before it builds any ModuleMethod that points here.
   */
  groups owner;
  
  /**
   * Handles one-argument calls. Selector 4 also appears in apply2, so lookup-in-form-environment
   * takes one or two arguments; the one-argument form falls back to Boolean.FALSE for an unbound
   * symbol. Any throwable, including the WrongType raised here, leaves through rethrow unchanged.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
      default: 
        result = super.apply1(method, value);
        break;
      case 1: 
        result = owner.getSimpleName(value);
        break;
      case 2: 
        owner.androidLogForm(value);
        result = Values.empty;
        break;
      case 4: 
      {
        // A failed cast becomes a WrongType that names the Scheme procedure and argument position
        // 1, so the error reports the Scheme-level name rather than a bare ClassCastException.
        Symbol symbol;
        try
        {
          symbol = (Symbol) value;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, value);
        }
        result = owner.lookupInFormEnvironment(symbol);
        break;
      }
      case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, value);
        }
        // Canonical Boolean objects are returned because the groups code tests results with !=
        // Boolean.FALSE, which depends on the shared FALSE instance.
        result = owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 11: 
        owner.addToFormDoAfterCreation(value);
        result = Values.empty;
        break;
      case 12: 
        owner.sendError(value);
        result = Values.empty;
        break;
      case 13: 
        // processException takes any Object. When the call came through match1, the value is
        // already known to be a Throwable.
        owner.processException(value);
        result = Values.empty;
        break;
      }
      return result;
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }
  
  /**
   * Prepares a one-argument call: on success it records the argument, the procedure and pc 1 (the
   * argument count) in the context and returns 0. Selectors 4 and 6 require a Symbol and selector
   * 13 requires a Throwable; otherwise it returns -786431 before touching the context.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default: 
      i = super.match1(proc, value1, context);
      break;
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 2: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 13: 
      if (!(value1 instanceof Throwable)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
    }
    return i;
  }
  
  /**
   * Handles two-argument calls. For selectors 3, 4 and 7 the first argument must be a Symbol and a
   * failed cast raises WrongType. Selectors 8, 10 and 16 pass both values through unchecked, and
   * selector 16 returns the handler found by lookupHandler or Boolean.FALSE.
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
      default: 
        result = super.apply2(method, value1, value2);
        break;
      case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, value1);
        }
        owner.addToFormEnvironment(symbol, value2);
        result = Values.empty;
        break;
      }
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, value1);
        }
        result = owner.lookupInFormEnvironment(symbol, value2);
        break;
      }
      case 7: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, value1);
        }
        owner.addToGlobalVarEnvironment(symbol, value2);
        result = Values.empty;
        break;
      }
      case 8: 
        owner.addToEvents(value1, value2);
        result = Values.empty;
        break;
      case 10: 
        owner.addToGlobalVars(value1, value2);
        result = Values.empty;
        break;
      case 16: 
        result = owner.lookupHandler(value1, value2);
      }
      return result;
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }
  
  /**
   * Same contract as match1, but it stores both values and sets pc 2. Only the first argument is
   * type-checked, and only for selectors 3, 4 and 7.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default: 
      i = super.match2(proc, value1, value2, context);
      break;
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
      break;
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
      break;
    case 7: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
      break;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
      break;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
      break;
    case 16: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
    }
    return i;
  }
  
  /**
   * Handles four-argument calls. Selector 9 queues a component record without checks. Selectors 14
   * and 15 cast each argument in turn and report the first bad one with its position; for example,
   * a non-String event name for dispatchEvent raises WrongType at position 3.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
      default: 
        result = super.apply4(method, value1, value2, value3, value4);
        break;
      case 9: 
        owner.addToComponents(value1, value2, value3, value4);
        result = Values.empty;
        break;
      case 14: 
      {
        Component component;
        try
        {
          component = (Component) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, value1);
        }
        String componentName;
        try
        {
          componentName = (String) value2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, value2);
        }
        String eventName;
        try
        {
          eventName = (String) value3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, value3);
        }
        Object[] args;
        try
        {
          args = (Object[]) value4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, value4);
        }
        result = owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 15: 
      {
        Component component;
        try
        {
          component = (Component) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, value1);
        }
        String eventName;
        try
        {
          eventName = (String) value2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, value2);
        }
        // Only the exact Boolean.FALSE object gives false; null, zero or an empty list all give
        // true.
        boolean notAlreadyHandled = value3 != Boolean.FALSE;
        Object[] args;
        try
        {
          args = (Object[]) value4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, value4);
        }
        owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        result = Values.empty;
        break;
      }
      }
      return result;
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }
  
  /**
   * Checks the arguments in order and returns a code that rises by one per failing position, from
   * -786431 for the first to -786428 for the fourth. Arguments before the failing one are already
   * stored in the context, but proc and pc are not set for a rejected call.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default: 
      i = super.match4(proc, value1, value2, value3, value4, context);
      break;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      i = 0;
      break;
    case 14: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      i = 0;
      break;
    case 15: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      // The flag takes any value: apply4 reads it with Scheme truth.
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      i = 0;
      break;
    }
    return i;
  }
  
  /**
   * Runs the zero-argument procedures: the null thunk, $define, the Initialize and Click handlers
   * on the owner, and the static property setters used as component init thunks. Selectors 21 to
   * 33 come in pairs per component, a REPL variant and a queued variant, with the click handlers
   * between them. Unlike the other applyN methods it declares Throwable rather than wrapping
   * through rethrow.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    default: 
      result = super.apply0(method);
      break;
    case 17: 
      result = groups.nullThunk();
      break;
    case 18: 
      owner.$define();
      result = Values.empty;
      break;
    case 19: 
      result = groups.setFormProperties();
      break;
    case 20: 
      result = owner.groups$Initialize();
      break;
    case 21: 
      result = groups.setVerticalScrollProperties();
      break;
    case 22: 
      result = groups.setVerticalScrollPropertiesYail();
      break;
    case 23: 
      result = groups.setButton1Properties();
      break;
    case 24: 
      result = groups.setButton1PropertiesYail();
      break;
    case 25: 
      result = owner.Button1$Click();
      break;
    case 26: 
      result = groups.setButton2Properties();
      break;
    case 27: 
      result = groups.setButton2PropertiesYail();
      break;
    case 28: 
      result = owner.Button2$Click();
      break;
    case 29: 
      result = groups.setButton3Properties();
      break;
    case 30: 
      result = groups.setButton3PropertiesYail();
      break;
    case 31: 
      result = owner.Button3$Click();
      break;
    case 32: 
      result = groups.setAdMobAdUnitId();
      break;
    case 33: 
      result = groups.setAdMobAdUnitIdYail();
    }
    return result;
  }
  
  /**
   * Accepts each selector from 17 to 33 without checks, recording only the procedure and pc 0.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default: 
      i = super.match0(proc, context);
      break;
    case 17: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 30: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 31: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 33: 
      context.proc = proc;
      context.pc = 0;
      i = 0;
    }
    return i;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as it is. The
    // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
    // that branch as ending there.
    throw (T) thrown;
  }
}
