// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, chosen by its selector.
// numArgs holds the least count of arguments in its low 12 bits and the most above them (-1: any).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

public class ModuleMethod extends Procedure {
  /** A match result of MATCH_WRONG_TYPE + n says that argument n has the wrong type. */
  static final int MATCH_WRONG_TYPE = -786432;

  public final ModuleBody module;
  public final int selector;
  public final int numArgs;
  private final Object name;
  private final HashMap<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xFFF;
    int max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      throw new IllegalArgumentException(this + " takes " + min + (max == min ? "" : " to " + max)
          + " arguments, not " + args.length);
    }
    CallContext context = CallContext.getInstance();
    int match = 0;
    // Three arguments, and five or more, skip the match check here, since this ModuleBody has no
    // match3 or matchN, as Kawa's has.
    switch (args.length) {
      case 0:
        match = module.match0(this, context);
        break;
      case 1:
        match = module.match1(this, args[0], context);
        break;
      case 2:
        match = module.match2(this, args[0], args[1], context);
        break;
      case 4:
        match = module.match4(this, args[0], args[1], args[2], args[3], context);
        break;
      default:
    }
    if (match != 0) {
      int position = match - MATCH_WRONG_TYPE;
      Object arg = position > 0 && position <= args.length ? args[position - 1] : null;
      throw new WrongType(new ClassCastException(), String.valueOf(this), position, arg);
    }
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return name == null ? "#<procedure " + selector + ">" : name.toString();
  }
}
