/*
 * Gives each bindable name a fixed int id, starting with _all at 0 and then numbering the others 1
 * to 13 in alphabetical order, so binding setters and change notifications can name a property by
 * number instead of by string.
 */
package fr.telrobex.francetvsport.arch;

public class BR {
  public static final int _all = 0;

  public static final int articleListBlocState = 1;

  public static final int cguHtml = 2;

  public static final int clipListBlocState = 3;

  public static final int customSnackBarHandler = 4;

  public static final int isLastBloc = 5;

  public static final int liveListBlocState = 6;

  public static final int mentionsLegalesHtml = 7;

  public static final int pageState = 8;

  public static final int shouldShowPrioritizedThematicsList = 9;

  public static final int sportImmersiveBlocState = 10;

  public static final int sportOfTheMomentBlocState = 11;

  public static final int videoDescriptionUiModel = 12;

  public static final int viewmodel = 13;
}
