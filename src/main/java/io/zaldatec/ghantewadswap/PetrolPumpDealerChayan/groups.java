/*
 * Defines a screen with a vertical scroll arrangement that holds three buttons between spacers,
 * plus an ad banner; each button opens the screen view with its own start value, and Initialize
 * calls LoadAd on the banner. run(CallContext) walks the layout: in the REPL it applies properties
 * and adds components at once; otherwise it queues components, events, a form setup promise and
 * handler bindings. $define replays those queues in declaration order, creating each component
 * inside its container, storing it in its field and in form$Mnenvironment, then running property
 * thunks and callInitialize. dispatchEvent and dispatchGenericEvent later find handlers there by
 * name.
 */
package io.zaldatec.ghantewadswap.PetrolPumpDealerChayan;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class groups extends Form implements Runnable {
  /**
   * Static handle to the form. run clears it, and $define sets it to this only after run returns,
   * so it is null while the layout is being recorded.
   */
  public static groups groups;
  /**
   * Thunk returning null; $define queues it as the global *the-null-value*, which is therefore
   * bound to null.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Thunk that runs setFormProperties; outside the REPL, run wraps it in a Promise and $define
   * forces it.
   */
  static ModuleMethod formSetupThunk = null;
  /**
   * Component init thunks created in the constructor (selectors 21 to 33 in groups$frame). The
   * Repl variants go to addComponentWithinRepl and the Yail variants are queued in
   * components$Mnto$Mncreate. Each new groups instance reassigns these static fields.
   */
  static ModuleMethod verticalScrollInitRepl = null;
  static ModuleMethod verticalScrollInitYail = null;
  static ModuleMethod button1InitRepl = null;
  static ModuleMethod button1InitYail = null;
  static ModuleMethod button2InitRepl = null;
  static ModuleMethod button2InitYail = null;
  static ModuleMethod button3InitRepl = null;
  static ModuleMethod button3InitYail = null;
  static ModuleMethod admobInitRepl = null;
  static ModuleMethod admobInitYail = null;
  static final SimpleSymbol anyTypeSymbol;
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchGenericEventName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  static final SimpleSymbol getSimpleNameName;
  /**
   * Class names from which $define instantiates components through Invoke.make. Each component has
   * one copy for the REPL path and one for the queued path, with identical text.
   */
  static final FString admobBannerYail = new FString("com.google.appinventor.components.runtime.AdmobBanner");
  static final SimpleSymbol adUnitIdName;
  static final FString admobBannerRepl = new FString("com.google.appinventor.components.runtime.AdmobBanner");
  static final FString spaceViewYail4 = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol space4Name;
  static final FString spaceViewRepl4 = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol button3ClickName;
  static final SimpleSymbol textTypeSymbol;
  static final PairWithPosition button3ClickArgTypes;
  static final FString buttonYail3 = new FString("com.google.appinventor.components.runtime.Button");
  static final IntNum button3Height;
  static final DFloNum button3FontSize;
  static final IntNum button3Color;
  static final SimpleSymbol button3Name;
  static final FString buttonRepl3 = new FString("com.google.appinventor.components.runtime.Button");
  static final FString spaceViewYail3 = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol space3Name;
  static final FString spaceViewRepl3 = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol button2ClickName;
  static final PairWithPosition button2ClickArgTypes;
  static final FString buttonYail2 = new FString("com.google.appinventor.components.runtime.Button");
  static final IntNum button2Height;
  static final DFloNum button2FontSize;
  static final IntNum button2Color;
  static final SimpleSymbol button2Name;
  static final FString buttonRepl2 = new FString("com.google.appinventor.components.runtime.Button");
  static final FString spaceViewYail2 = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol space2Name;
  static final FString spaceViewRepl2 = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol clickName;
  static final SimpleSymbol button1ClickName;
  static final PairWithPosition button1ClickArgTypes;
  static final FString buttonYail1 = new FString("com.google.appinventor.components.runtime.Button");
  static final SimpleSymbol textName;
  static final IntNum shapeValue;
  static final SimpleSymbol shapeName;
  static final IntNum button1Height;
  static final DFloNum button1FontSize;
  static final SimpleSymbol fontSizeName;
  static final SimpleSymbol fontBoldName;
  static final IntNum button1Color;
  static final SimpleSymbol backgroundColorName;
  static final SimpleSymbol button1Name;
  static final FString buttonRepl1 = new FString("com.google.appinventor.components.runtime.Button");
  static final FString spaceViewYail1 = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol space1Name;
  static final FString spaceViewRepl1 = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final FString verticalScrollArrangementYail = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
  static final SimpleSymbol widthName;
  static final IntNum fillParentValue;
  static final SimpleSymbol heightName;
  static final SimpleSymbol verticalScrollArrangement1Name;
  static final FString verticalScrollArrangementRepl = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
  static final SimpleSymbol initializeName;
  static final SimpleSymbol groupsInitializeName;
  static final SimpleSymbol loadAdName;
  static final SimpleSymbol adMobBanner1Name;
  static final SimpleSymbol titleName;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol showOptionsMenuName;
  static final SimpleSymbol receiveSharedTextName;
  static final SimpleSymbol appNameName;
  static final SimpleSymbol appIdName;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum alignHorizontalValue;
  static final SimpleSymbol alignHorizontalName;
  static final SimpleSymbol nullValueName;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol groupsName;
  public Boolean $Stdebug$Mnform$St;
  /**
   * $define writes these fields reflectively through SlotSet, using the component's symbol name,
   * so each field name must equal that symbol's text (Button1, AdMob_Banner1 and so on). run sets
   * each one to null before queuing it.
   */
  public AdmobBanner AdMob_Banner1;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public SpaceView Space1;
  public SpaceView Space2;
  public SpaceView Space3;
  public SpaceView Space4;
  public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
  /**
   * Queues that run fills by prepending with cons and $define reads after reversing. Components
   * hold (container type name init-thunk), events hold (component . event), global vars hold (var
   * thunk), and do-after-creation holds promises.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form, its components and the event handler procedures. It is created in
   * run; before that, lookupInFormEnvironment returns its default.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedures wrapping the methods below, built in the constructor with the selector numbers that
   * groups$frame switches on.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod groups$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button3$Click;

  /**
   * Records the screen layout. Each step asks whether the runtime is the REPL: if so it acts at
   * once and writes results to the context's consumer, otherwise it stores the step for $define.
   * The order of the steps fixes the component creation order, because $define reverses the
   * prepended lists back to this order.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol, and the global one gets a suffix, so
    // groups gives groups-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(groupsName));
    FString globalVarsName;
    {
      Object[] seq = new Object[2];
      seq[0] = misc.symbol$To$String(groupsName);
      seq[1] = "-global-vars";
      globalVarsName = strings.stringAppend(seq);
    }
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again only by $define after run returns.
    groups = null;
    form$Mnname$Mnsymbol = groupsName;
    // All four queues are reset at the start of each run, so a second run does not add to an
    // earlier layout.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL everything is applied at once; otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(groupsName, alignHorizontalName, alignHorizontalValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(groupsName, appIdName, "YOUR_APP_ID", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(groupsName, appNameName, "PetrolPumpDealerChayan", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(groupsName, receiveSharedTextName, "none", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(groupsName, showOptionsMenuName, Boolean.FALSE, booleanTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(groupsName, titleName, "groups", textTypeSymbol), $result);
    }
    else
    {
      // Wraps setFormProperties in a Promise. $define forces it after every component exists, so
      // form properties are applied later here than in the REPL branch.
      addToFormDoAfterCreation(new Promise(formSetupThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Binds the Initialize handler under groups$Initialize so lookupHandler can find it by name.
      // The REPL binds it in the runtime's current form environment instead of this instance's.
      runtime.addToCurrentFormEnvironment(groupsInitializeName, groups$Initialize);
    }
    else
    {
      addToFormEnvironment(groupsInitializeName, groups$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "groups", "Initialize");
    }
    else
    {
      // The queued (groups . Initialize) pair is registered for delegation by $define's event
      // loop.
      addToEvents(groupsName, initializeName);
    }
    // The scroll arrangement sits in the form itself and must be queued before any component
    // inside it, because $define looks containers up in form$Mnenvironment while it creates
    // components in this order.
    Vertical_Scroll_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(groupsName, verticalScrollArrangementRepl, verticalScrollArrangement1Name, verticalScrollInitRepl), $result);
    }
    else
    {
      addToComponents(groupsName, verticalScrollArrangementYail, verticalScrollArrangement1Name, verticalScrollInitYail);
    }
    Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Spacers pass Boolean.FALSE as their init thunk; $define skips such entries when it runs
      // init thunks.
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Name, spaceViewRepl1, space1Name, Boolean.FALSE), $result);
    }
    else
    {
      addToComponents(verticalScrollArrangement1Name, spaceViewYail1, space1Name, Boolean.FALSE);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Name, buttonRepl1, button1Name, button1InitRepl), $result);
    }
    else
    {
      addToComponents(verticalScrollArrangement1Name, buttonYail1, button1Name, button1InitYail);
    }
    // Each button's Click handler is bound, and its event registered, right after the button is
    // queued.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(button1ClickName, Button1$Click);
    }
    else
    {
      addToFormEnvironment(button1ClickName, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else
    {
      addToEvents(button1Name, clickName);
    }
    Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Name, spaceViewRepl2, space2Name, Boolean.FALSE), $result);
    }
    else
    {
      addToComponents(verticalScrollArrangement1Name, spaceViewYail2, space2Name, Boolean.FALSE);
    }
    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Name, buttonRepl2, button2Name, button2InitRepl), $result);
    }
    else
    {
      addToComponents(verticalScrollArrangement1Name, buttonYail2, button2Name, button2InitYail);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(button2ClickName, Button2$Click);
    }
    else
    {
      addToFormEnvironment(button2ClickName, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    }
    else
    {
      addToEvents(button2Name, clickName);
    }
    Space3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Name, spaceViewRepl3, space3Name, Boolean.FALSE), $result);
    }
    else
    {
      addToComponents(verticalScrollArrangement1Name, spaceViewYail3, space3Name, Boolean.FALSE);
    }
    Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Name, buttonRepl3, button3Name, button3InitRepl), $result);
    }
    else
    {
      addToComponents(verticalScrollArrangement1Name, buttonYail3, button3Name, button3InitYail);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(button3ClickName, Button3$Click);
    }
    else
    {
      addToFormEnvironment(button3ClickName, Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
    }
    else
    {
      addToEvents(button3Name, clickName);
    }
    Space4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Name, spaceViewRepl4, space4Name, Boolean.FALSE), $result);
    }
    else
    {
      addToComponents(verticalScrollArrangement1Name, spaceViewYail4, space4Name, Boolean.FALSE);
    }
    // The banner is placed inside the scroll arrangement like the buttons; admobInitRepl or
    // admobInitYail sets its ad unit id.
    AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Name, admobBannerRepl, adMobBanner1Name, admobInitRepl), $result);
    }
    else
    {
      addToComponents(verticalScrollArrangement1Name, admobBannerYail, adMobBanner1Name, admobInitYail);
    }
    runtime.initRuntime();
  }

  /**
   * Init thunk for the form itself, reached through formSetupThunk. Properties are set one after
   * another, and the value of the last call is the thunk's result.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(groupsName, alignHorizontalName, alignHorizontalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(groupsName, appIdName, "YOUR_APP_ID", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(groupsName, appNameName, "PetrolPumpDealerChayan", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(groupsName, receiveSharedTextName, "none", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(groupsName, showOptionsMenuName, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(groupsName, titleName, "groups", textTypeSymbol);
  }

  /**
   * Handler for the form's Initialize event. It makes this the runtime's current form, then calls
   * LoadAd on the component named AdMob_Banner1 with an empty argument list and an empty type
   * list.
   */
  public Object groups$Initialize() {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobBanner1Name, loadAdName, LList.Empty, LList.Empty);
  }

  /**
   * REPL init thunk for the scroll arrangement (selector 21). It sets horizontal alignment, then
   * height and width to fillParentValue.
   */
  static Object setVerticalScrollProperties() {
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, alignHorizontalName, alignHorizontalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, heightName, fillParentValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, widthName, fillParentValue, numberTypeSymbol);
  }

  /**
   * Queued-path init thunk for the scroll arrangement, reached through verticalScrollInitYail; it
   * applies the same three settings.
   */
  static Object setVerticalScrollPropertiesYail() {
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, alignHorizontalName, alignHorizontalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, heightName, fillParentValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, widthName, fillParentValue, numberTypeSymbol);
  }

  /**
   * REPL init thunk for Button1: background color, bold text, font size, height, full width, shape
   * and the label Group 1.
   */
  static Object setButton1Properties() {
    runtime.setAndCoerceProperty$Ex(button1Name, backgroundColorName, button1Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, fontBoldName, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, fontSizeName, button1FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, heightName, button1Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, widthName, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, shapeName, shapeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Name, textName, "Group 1", textTypeSymbol);
  }

  /**
   * Queued-path init thunk for Button1, reached through button1InitYail, with the same settings as
   * setButton1Properties.
   */
  static Object setButton1PropertiesYail() {
    runtime.setAndCoerceProperty$Ex(button1Name, backgroundColorName, button1Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, fontBoldName, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, fontSizeName, button1FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, heightName, button1Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, widthName, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Name, shapeName, shapeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Name, textName, "Group 1", textTypeSymbol);
  }

  /**
   * Opens the screen "view" with the start value "group1.html". The list (text any) in
   * button1ClickArgTypes gives callYailPrimitive the types used to coerce those two arguments.
   */
  public Object Button1$Click()
          throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("view", "group1.html"), button1ClickArgTypes, "open another screen with start value");
  }

  static Object setButton2Properties() {
    runtime.setAndCoerceProperty$Ex(button2Name, backgroundColorName, button2Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, fontBoldName, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, fontSizeName, button2FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, heightName, button2Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, widthName, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, shapeName, shapeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Name, textName, "Group 2", textTypeSymbol);
  }

  static Object setButton2PropertiesYail() {
    runtime.setAndCoerceProperty$Ex(button2Name, backgroundColorName, button2Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, fontBoldName, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, fontSizeName, button2FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, heightName, button2Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, widthName, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Name, shapeName, shapeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Name, textName, "Group 2", textTypeSymbol);
  }

  /**
   * Same as Button1$Click, but with start value group2.html and button2ClickArgTypes.
   */
  public Object Button2$Click()
          throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("view", "group2.html"), button2ClickArgTypes, "open another screen with start value");
  }

  /**
   * Unlike Button1 and Button2, Button3 gets no FontBold setting.
   */
  static Object setButton3Properties() {
    runtime.setAndCoerceProperty$Ex(button3Name, backgroundColorName, button3Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Name, fontSizeName, button3FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Name, heightName, button3Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Name, widthName, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Name, shapeName, shapeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Name, textName, "Group 3", textTypeSymbol);
  }

  static Object setButton3PropertiesYail() {
    runtime.setAndCoerceProperty$Ex(button3Name, backgroundColorName, button3Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Name, fontSizeName, button3FontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Name, heightName, button3Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Name, widthName, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Name, shapeName, shapeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Name, textName, "Group 3", textTypeSymbol);
  }

  public Object Button3$Click()
          throws Throwable {
    runtime.setThisForm();
    // Same as Button1$Click, but with start value group3.html and button3ClickArgTypes.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("view", "group3.html"), button3ClickArgTypes, "open another screen with start value");
  }

  /**
   * Banner init thunk for both paths: it sets AdUnitId, coerced as text.
   */
  static Object setAdMobAdUnitId() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adUnitIdName, "YOUR_AD_UNIT_ID", textTypeSymbol);
  }

  static Object setAdMobAdUnitIdYail() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adUnitIdName, "YOUR_AD_UNIT_ID", textTypeSymbol);
  }

  /**
   * Used by dispatchGenericEvent to build handler names; a null component throws
   * NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Has no body, so the log strings that callers format have no effect.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Logs, then binds name to value in form$Mnenvironment. $define uses it for the form and every
   * component, and run uses it for handler procedures. It needs run to have created the
   * environment first.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = form$Mnenvironment;
    formatArgs[3] = value;
    androidLogForm(Format.formatToString(0, formatArgs));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Returns default$Mnvalue when the environment is null or the name is unbound. A name bound to
   * Boolean.FALSE looks the same as an unbound one to callers that pass FALSE as the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
    if (!bound)
      return default$Mnvalue;
    else 
      return form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment, it does not guard against a null environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Same logging and binding as addToFormEnvironment, but on the global variable environment.
   * $define passes it each queued global's computed value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = global$Mnvar$Mnenvironment;
    formatArgs[3] = value;
    androidLogForm(Format.formatToString(0, formatArgs));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends a (component . event) pair; $define reads it with car and cdr.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    // Prepends a four-element list whose order $define relies on: car is the container, cadr the
    // class name, caddr the component name, and cadddr the init thunk or Boolean.FALSE.
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Queues a (var thunk) pair; $define calls the thunk and binds its result to var.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Prepended, so $define reverses the list to force the promises in the order they were queued.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error passes null to RetValManager.sendError; anything else passes its toString.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage on ex through Kawa's named-part lookup and shows a runtime error alert. The
   * alert gets the message, then the YailRuntimeError error type or the text Runtime Error, then
   * End Application. Any failure along the way is rethrown unchanged.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Runs the handler for componentName and eventName only when that name is bound in
   * form$Mnenvironment to this very component object (== identity). It returns true only when the
   * handler finishes without throwing. An unbound name unregisters this form's delegation for that
   * component and event; a name bound to a different object just returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    if (isBoundInFormEnvironment(misc.string$To$Symbol(componentName)))
    {
      if (lookupInFormEnvironment(misc.string$To$Symbol(componentName)) == component)
      {
        // Gives Boolean.FALSE when no handler is bound under the full event name.
        Object handler$Mnthunk = lookupHandler(componentName, eventName);
        try {
          // The event arguments are turned into a Scheme list, so apply passes them to the handler
          // as separate parameters.
          Scheme.apply.apply2(handler$Mnthunk, LList.makeList(args, 0));
          return true;
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          // A PermissionNeeded event raised by the form itself is reported as an error. A
          // permission failure from any other component or event goes to PermissionDenied with the
          // permission it needed.
          boolean isOwnPermissionEvent = this == component && IsEqual.apply(eventName, "PermissionNeeded");
          if (isOwnPermissionEvent)
          {
            processException(permissionException);
          }
          else
          {
            PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
          }
          return false;
        } catch (Throwable exception) {
          // Other failures are logged, printed and shown through processException, and the event
          // counts as not handled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      }
      else 
        return false;
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
  }

  /**
   * Looks for a handler bound under any$ + class simple name + $ + event; for example, a Button
   * firing Click gives any$Button$Click. If one is found, it is called with the component, then
   * the notAlreadyHandled flag as a Scheme boolean, then the event arguments. With no binding
   * nothing happens. Failures are handled as in dispatchEvent, but nothing is returned.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] nameParts = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = getSimpleName(component);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    SimpleSymbol fname$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler$Mnthunk = lookupInFormEnvironment(fname$Mnsymbol);
    if (handler$Mnthunk != Boolean.FALSE)
    {
      try {
        Scheme.apply.apply2(handler$Mnthunk, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        boolean isOwnPermissionEvent = this == component && IsEqual.apply(eventName, "PermissionNeeded");
        if (isOwnPermissionEvent)
        {
          processException(permissionException);
        }
        else
        {
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names stay null before makeFullEventName. The result is turned into a symbol and looked
    // up with Boolean.FALSE as the default. The Click handlers are bound as Button1$Click and
    // similar, so they are found only when makeFullEventName yields that same text.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen in a fixed order. run records the layout, the form is bound under groups so
   * top-level containers resolve, and queued events are registered. Then components are created in
   * declaration order, globals are computed, form properties are applied by forcing the promises,
   * init thunks run, and callInitialize runs on each component. A YailRuntimeError during these
   * later steps is shown through processException and stops the remaining steps.
   */
  @Override
  public void $define() {
    try {
      // Set before run, so Kawa uses Scheme as the default language while the layout is recorded.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      groups = this;
      addToFormEnvironment(groupsName, this);
      {
        Object result$Mnevents = events$Mnto$Mnregister;
        // Events are walked in list order, the reverse of the order run queued them: Button3 Click
        // is registered first and groups Initialize last.
        while (result$Mnevents != LList.Empty)
        {
          Pair currentEvent = (Pair) result$Mnevents;
          Object event$Mninfo = currentEvent.getCar();
          Object componentName = lists.car.apply1(event$Mninfo);
          Object eventName = lists.cdr.apply1(event$Mninfo);
          EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
          result$Mnevents = currentEvent.getCdr();
        }
      }
      try {
        {
          // Reversed once and reused by three loops below, giving declaration order:
          // Vertical_Scroll_Arrangement1 first, then Space1, Button1 and so on. Each container is
          // therefore bound before its children look it up.
          LList reversedComponents = lists.reverse(components$Mnto$Mncreate);
          // Queued after the components, but it is the only global here, so the globals loop binds
          // *the-null-value* through nullValueThunk.
          addToGlobalVars(nullValueName, nullValueThunk);
          {
            Object result$Mncomponents = reversedComponents;
            while (result$Mncomponents != LList.Empty)
            {
              Pair currentComponent = (Pair) result$Mncomponents;
              Object component$Mninfo = currentComponent.getCar();
              Object component$Mnname = lists.caddr.apply1(component$Mninfo);
              Object component$Mntype = lists.cadr.apply1(component$Mninfo);
              Object container$Mnname = lists.car.apply1(component$Mninfo);
              Object component$Mncontainer = lookupInFormEnvironment((Symbol) container$Mnname);
              // Builds an instance of the class named by component$Mntype, passing the container
              // object to its constructor.
              Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
              // Stores the new object in the Java field of the same name, then binds it in
              // form$Mnenvironment, where dispatchEvent compares it by identity.
              SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
              addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
              result$Mncomponents = currentComponent.getCdr();
            }
          }
          {
            Object result$Mnglobals = lists.reverse(global$Mnvars$Mnto$Mncreate);
            while (result$Mnglobals != LList.Empty)
            {
              Pair currentGlobal = (Pair) result$Mnglobals;
              Object var$Mnval = currentGlobal.getCar();
              Object var = lists.car.apply1(var$Mnval);
              Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
              // Each global's thunk is called now and its result is bound; *the-null-value* thus
              // becomes null.
              addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
              result$Mnglobals = currentGlobal.getCdr();
            }
          }
          {
            Object result$Mnforms = lists.reverse(form$Mndo$Mnafter$Mncreation);
            while (result$Mnforms != LList.Empty)
            {
              Pair currentForm = (Pair) result$Mnforms;
              Object thunk = currentForm.getCar();
              // Forcing the promise queued by run calls setFormProperties, after every component
              // exists.
              misc.force(thunk);
              result$Mnforms = currentForm.getCdr();
            }
          }
          {
            Object result$Mnget$Mninit$Mnthunks = reversedComponents;
            while (result$Mnget$Mninit$Mnthunks != LList.Empty)
            {
              Pair currentComponent = (Pair) result$Mnget$Mninit$Mnthunks;
              Object component$Mninfo = currentComponent.getCar();
              Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
              // Spacers were queued with Boolean.FALSE and are skipped; Button1's entry, for
              // example, runs setButton1PropertiesYail.
              if (init$Mnthunk != Boolean.FALSE)
              {
                Scheme.applyToArgs.apply1(init$Mnthunk);
              }
              result$Mnget$Mninit$Mnthunks = currentComponent.getCdr();
            }
          }
          {
            Object result$Mncall$Mninit$Mnmethods = reversedComponents;
            while (result$Mncall$Mninit$Mnmethods != LList.Empty)
            {
              Pair currentComponent = (Pair) result$Mncall$Mninit$Mnmethods;
              Object component$Mninfo = currentComponent.getCar();
              Object component$Mnname = lists.caddr.apply1(component$Mninfo);
              // Reads each component back from its field and calls callInitialize on it, again in
              // declaration order, after every property thunk has run.
              callInitialize(SlotGet.field.apply2(this, component$Mnname));
              result$Mncall$Mninit$Mnmethods = currentComponent.getCdr();
            }
            return;
          }
        }
      } catch (YailRuntimeError ex) {
        // Only YailRuntimeError is caught here; other throwables go to the outer rethrow.
        processException(ex);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, Button1 and Click give
   * Button1Click. The loop prepends each name, and reverseInPlace restores the original order
   * before string-append is applied. A non-Symbol element raises ClassCastException, which is
   * rethrown unchanged.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
    try {
      LList symbols = LList.makeList(symbolArgs, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair current = (Pair) rest;
        rest = current.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) current.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Result of nullValueThunk, and so the value bound as *the-null-value*.
   */
  static Object nullThunk() {
    return null;
  }

  /**
   * Registers this module, creates its dispatch frame, and builds each ModuleMethod with the
   * selector number that groups$frame switches on, so renumbering one side breaks the other. Each
   * construction also replaces the static thunk fields.
   */
  public groups() {
    ModuleInfo.register(this);
    groups$frame $instance = new groups$frame();
    // The owner is set before any ModuleMethod exists, so none is ever created pointing at a frame
    // without an owner.
    $instance.owner = this;
    get$Mnsimple$Mnname = new ModuleMethod($instance, 1, getSimpleNameName, 4097);
    android$Mnlog$Mnform = new ModuleMethod($instance, 2, androidLogFormName, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, addToFormEnvironmentName, 8194);
    // Selector 4 serves both the one-argument and two-argument forms of
    // lookup-in-form-environment, handled in apply1 and apply2 of the frame.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, lookupInFormEnvironmentName, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, isBoundInFormEnvironmentName, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, addToGlobalVarEnvironmentName, 8194);
    add$Mnto$Mnevents = new ModuleMethod($instance, 8, addToEventsName, 8194);
    add$Mnto$Mncomponents = new ModuleMethod($instance, 9, addToComponentsName, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, addToGlobalVarsName, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, addToFormDoAfterCreationName, 4097);
    send$Mnerror = new ModuleMethod($instance, 12, sendErrorName, 4097);
    process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod($instance, 14, dispatchEventName, 16388);
    dispatchGenericEvent = new ModuleMethod($instance, 15, dispatchGenericEventName, 16388);
    lookup$Mnhandler = new ModuleMethod($instance, 16, lookupHandlerName, 8194);
    nullValueThunk = new ModuleMethod($instance, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8812207493267934057.scm:615");
    $define = new ModuleMethod($instance, 18, "$define", 0);
    formSetupThunk = new ModuleMethod($instance, 19, null, 0);
    groups$Initialize = new ModuleMethod($instance, 20, groupsInitializeName, 0);
    verticalScrollInitRepl = new ModuleMethod($instance, 21, null, 0);
    verticalScrollInitYail = new ModuleMethod($instance, 22, null, 0);
    button1InitRepl = new ModuleMethod($instance, 23, null, 0);
    button1InitYail = new ModuleMethod($instance, 24, null, 0);
    Button1$Click = new ModuleMethod($instance, 25, button1ClickName, 0);
    button2InitRepl = new ModuleMethod($instance, 26, null, 0);
    button2InitYail = new ModuleMethod($instance, 27, null, 0);
    Button2$Click = new ModuleMethod($instance, 28, button2ClickName, 0);
    button3InitRepl = new ModuleMethod($instance, 29, null, 0);
    button3InitYail = new ModuleMethod($instance, 30, null, 0);
    Button3$Click = new ModuleMethod($instance, 31, button3ClickName, 0);
    admobInitRepl = new ModuleMethod($instance, 32, null, 0);
    admobInitYail = new ModuleMethod($instance, 33, null, 0);
  }

  /**
   * Uses Boolean.FALSE as the not-found value, which dispatchGenericEvent compares against.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs the layout with the context's consumer swapped for VoidConsumer, so values written by the
   * REPL branches are dropped. It then hands any failure and the saved consumer to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Same erased, unchecked rethrow as in groups$frame.
    throw (T) thrown;
  }

  static {
    try {
      anyTypeSymbol = (SimpleSymbol)(new SimpleSymbol("any").readResolve());
      lookupHandlerName = (SimpleSymbol)(new SimpleSymbol("lookup-handler").readResolve());
      dispatchGenericEventName = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent").readResolve());
      dispatchEventName = (SimpleSymbol)(new SimpleSymbol("dispatchEvent").readResolve());
      sendErrorName = (SimpleSymbol)(new SimpleSymbol("send-error").readResolve());
      addToFormDoAfterCreationName = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation").readResolve());
      addToGlobalVarsName = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars").readResolve());
      addToComponentsName = (SimpleSymbol)(new SimpleSymbol("add-to-components").readResolve());
      addToEventsName = (SimpleSymbol)(new SimpleSymbol("add-to-events").readResolve());
      addToGlobalVarEnvironmentName = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment").readResolve());
      isBoundInFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment").readResolve());
      lookupInFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment").readResolve());
      addToFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment").readResolve());
      androidLogFormName = (SimpleSymbol)(new SimpleSymbol("android-log-form").readResolve());
      getSimpleNameName = (SimpleSymbol)(new SimpleSymbol("get-simple-name").readResolve());
      adUnitIdName = (SimpleSymbol)(new SimpleSymbol("AdUnitId").readResolve());
      space4Name = (SimpleSymbol)(new SimpleSymbol("Space4").readResolve());
      button3ClickName = (SimpleSymbol)(new SimpleSymbol("Button3$Click").readResolve());
      textTypeSymbol = (SimpleSymbol)(new SimpleSymbol("text").readResolve());
      // textTypeSymbol, assigned just above, and anyTypeSymbol, assigned first, must already be
      // set here, or the (text any) list would hold null. The same holds for the Button2 and
      // Button1 lists below.
      button3ClickArgTypes = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(anyTypeSymbol, LList.Empty, "/tmp/1575117356637_0.05754898548988352-0/youngandroidproject/../src/io/zaldatec/exampleuser/PetrolPumpDealerChayan/groups.yail", 434288), "/tmp/1575117356637_0.05754898548988352-0/youngandroidproject/../src/io/zaldatec/exampleuser/PetrolPumpDealerChayan/groups.yail", 434282);
      button3Height = IntNum.make(-1013);
      button3FontSize = DFloNum.make(18.0D);
      button3Color = IntNum.make(new int[] {-14575886, 0});
      button3Name = (SimpleSymbol)(new SimpleSymbol("Button3").readResolve());
      space3Name = (SimpleSymbol)(new SimpleSymbol("Space3").readResolve());
      button2ClickName = (SimpleSymbol)(new SimpleSymbol("Button2$Click").readResolve());
      button2ClickArgTypes = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(anyTypeSymbol, LList.Empty, "/tmp/1575117356637_0.05754898548988352-0/youngandroidproject/../src/io/zaldatec/exampleuser/PetrolPumpDealerChayan/groups.yail", 335984), "/tmp/1575117356637_0.05754898548988352-0/youngandroidproject/../src/io/zaldatec/exampleuser/PetrolPumpDealerChayan/groups.yail", 335978);
      button2Height = IntNum.make(-1013);
      button2FontSize = DFloNum.make(18.0D);
      button2Color = IntNum.make(new int[] {-14575886, 0});
      button2Name = (SimpleSymbol)(new SimpleSymbol("Button2").readResolve());
      space2Name = (SimpleSymbol)(new SimpleSymbol("Space2").readResolve());
      clickName = (SimpleSymbol)(new SimpleSymbol("Click").readResolve());
      button1ClickName = (SimpleSymbol)(new SimpleSymbol("Button1$Click").readResolve());
      button1ClickArgTypes = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(anyTypeSymbol, LList.Empty, "/tmp/1575117356637_0.05754898548988352-0/youngandroidproject/../src/io/zaldatec/exampleuser/PetrolPumpDealerChayan/groups.yail", 229488), "/tmp/1575117356637_0.05754898548988352-0/youngandroidproject/../src/io/zaldatec/exampleuser/PetrolPumpDealerChayan/groups.yail", 229482);
      textName = (SimpleSymbol)(new SimpleSymbol("Text").readResolve());
      shapeValue = IntNum.make(1);
      shapeName = (SimpleSymbol)(new SimpleSymbol("Shape").readResolve());
      button1Height = IntNum.make(-1013);
      button1FontSize = DFloNum.make(18.0D);
      fontSizeName = (SimpleSymbol)(new SimpleSymbol("FontSize").readResolve());
      fontBoldName = (SimpleSymbol)(new SimpleSymbol("FontBold").readResolve());
      button1Color = IntNum.make(new int[] {-14575886, 0});
      backgroundColorName = (SimpleSymbol)(new SimpleSymbol("BackgroundColor").readResolve());
      button1Name = (SimpleSymbol)(new SimpleSymbol("Button1").readResolve());
      space1Name = (SimpleSymbol)(new SimpleSymbol("Space1").readResolve());
      widthName = (SimpleSymbol)(new SimpleSymbol("Width").readResolve());
      fillParentValue = IntNum.make(-2);
      heightName = (SimpleSymbol)(new SimpleSymbol("Height").readResolve());
      verticalScrollArrangement1Name = (SimpleSymbol)(new SimpleSymbol("Vertical_Scroll_Arrangement1").readResolve());
      initializeName = (SimpleSymbol)(new SimpleSymbol("Initialize").readResolve());
      groupsInitializeName = (SimpleSymbol)(new SimpleSymbol("groups$Initialize").readResolve());
      loadAdName = (SimpleSymbol)(new SimpleSymbol("LoadAd").readResolve());
      adMobBanner1Name = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1").readResolve());
      titleName = (SimpleSymbol)(new SimpleSymbol("Title").readResolve());
      booleanTypeSymbol = (SimpleSymbol)(new SimpleSymbol("boolean").readResolve());
      showOptionsMenuName = (SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu").readResolve());
      receiveSharedTextName = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText").readResolve());
      appNameName = (SimpleSymbol)(new SimpleSymbol("AppName").readResolve());
      appIdName = (SimpleSymbol)(new SimpleSymbol("AppId").readResolve());
      numberTypeSymbol = (SimpleSymbol)(new SimpleSymbol("number").readResolve());
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalName = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal").readResolve());
      nullValueName = (SimpleSymbol)(new SimpleSymbol("*the-null-value*").readResolve());
      getMessageName = (SimpleSymbol)(new SimpleSymbol("getMessage").readResolve());
      groupsName = (SimpleSymbol)(new SimpleSymbol("groups").readResolve());
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
}
