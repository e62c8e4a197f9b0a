package unnamed;

/**
 * Data binding field ids (the generated BR of the modules). One numbering for every module, as the
 * binding compiler gives each variable name one id across the app; _all (0) means "every field",
 * and all, ALL and fieldId are the same id under the names the bindings read it by.
 */
public final class BR3 {
  public static final int _all = 0;
  public static final int all = 0;
  public static final int ALL = 0;
  public static final int fieldId = 0;
  public static final int aliasName = 1;
  public static final int askQuestionClick = 2;
  public static final int cdnItemBinding = 3;
  public static final int cdnItems = 4;
  public static final int chatItems = 5;
  public static final int data = 6;
  public static final int definitionBinding = 7;
  public static final int definitionItems = 8;
  public static final int dismissClick = 9;
  public static final int doubleClickBinding = 10;
  public static final int errorMessage = 11;
  public static final int hideScoreBindingCommand = 15;
  public static final int item = 13;
  public static final int itemBindings = 14;
  public static final int items = 12;
  public static final int itemViewModel = 16;
  public static final int list = 17;
  public static final int lockBindingCommand = 18;
  public static final int lockClick = 19;
  public static final int lockScreen = 20;
  public static final int maskClick = 21;
  public static final int onAnnouncementClick = 22;
  public static final int onBackClick = 23;
  public static final int onBannedClick = 24;
  public static final int onCdnClick = 25;
  public static final int onClarityCheckedChange = 26;
  public static final int onConfirmClickCommand = 27;
  public static final int onDismissClickCommand = 28;
  public static final int onDownloadClick = 29;
  public static final int onInputClick = 30;
  public static final int onMoreClick = 31;
  public static final int onPauseClick = 32;
  public static final int onRefreshClick = 33;
  public static final int onScoreClick = 34;
  public static final int onSendMessageClickCommand = 35;
  public static final int onTextChange = 36;
  public static final int playDuration = 37;
  public static final int rateItemBinding = 38;
  public static final int rateItems = 39;
  public static final int reloadClick = 40;
  public static final int reloadClickBinding = 41;
  public static final int setCdnBinding = 42;
  public static final int setDefinitionBinding = 43;
  public static final int setLiveDefinitionBinding = 44;
  public static final int setRateBinding = 45;
  public static final int showDefault = 46;
  public static final int showError = 47;
  public static final int showLoading = 48;
  public static final int showLock = 49;
  public static final int showLockObservable = 50;
  public static final int showMask = 51;
  public static final int showMaterialClick = 52;
  public static final int showMoreObservable = 53;
  public static final int viewModel = 54;
  public static final int showScore = 55;
  public static final int singleClickBinding = 56;
  public static final int stateModel = 57;
  public static final int toolbarViewModel = 58;
  public static final int showReload = 59;
  public static final int viewmodel = 60;
  public static final int vm = 61;
  public static final int waterMarkAlpha = 62;
  public static final int waterMarkMarginStart = 63;

  private BR3() {
  }
}
