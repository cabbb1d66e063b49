/*
 * Connects the app's layout resources to their data binding classes, so the data binding library
 * can build a typed binding object for an inflated view. A static SparseIntArray turns each
 * R.layout id into a dense internal id from 1 to 112. getDataBinder reads the view's tag, picks
 * one of three switch methods by (internalId - 1) / 50, and the chosen case checks the tag string
 * to select the default, land or sw600dp binding class. Two nested holder classes supply the
 * reverse lookups: tag string to R.layout id for getLayoutId, and binding-variable id to name for
 * convertBrIdToString. collectDependencies adds the library's base adapters mapper.
 */
package fr.telrobex.francetvsport.arch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.databinding.ActivityMainBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ActivityVideoDetailBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.EpgCardLiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.EpgCardReplayBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.EpgCardUpcomingBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragementMentionsLegalesBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentAllLivesBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentArticleDetailsBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentArticleDetailsBindingLandImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentArticleDetailsBindingSw600dpImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentArticlesListBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentAtMentionsLegalesFragmentBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentCguBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentDrawerLevel1BindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentDrawerLevel2BindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentEditFavoriteBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentEpgBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentEventBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentEventFifaBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentHomeBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentHomeEventBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentHomeSportBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentLiveDetailBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentLoginLandingBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentMixedSliderListBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentNewEventBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentOlympicSportBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentOlympicsFilterBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentOlympicsFrenchCornerBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentOlympicsHubBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentPersonalAccountBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentPersonalUpcomingLivesBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentResultsBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentResultsDetailBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentResultsDetailModalBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentResultsSublistBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentSauvegardesBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentSliderListBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentSplashScreenBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentSplashScreenOlympicsBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentSplashScreenOlympicsBindingSw600dpImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentUpcomingLivesListBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentUserNotificationsManagementBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentUserPersonalDataBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentVideodetailBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.FragmentVideosOrReplaysListBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleAuthorAdapterBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentAuthorBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentHeaderBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentHtmlBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentImageBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentRelatedBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSocialWidgetInstagramBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSocialWidgetTwitterBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSportWidgetBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentVideoBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemBroadcastFlowBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemCalendarDayBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemCalendarDayBindingLandImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemCalendarDayBindingSw600dpImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemEpgDayBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemEpgDayNonSelectedBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemEpgDaySelectedBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemEpgIsliveFilterBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemHomeLiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemLargeArticleBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemLiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemLiveBindingLandImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemLiveBindingSw600dpImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemOlympicsHubSportBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemOlympicsSportBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemPriorityResultBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemResultChildListBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemResultDetailPagesListBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemResultHubBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemResultListBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemSportDrawerBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemSportOfTheMomentBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemSquareLiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemSquareMeaPosterBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemSquareVideoBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemSquareVideoPosterBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemUpcomingLiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ItemVideoBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutBlocLiveInfoBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutButtonSaveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutCustomSnackbarNotifierBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutDownloadUpdateBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutErrorBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutEventArticleBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutEventArticlesBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutEventHighlightsBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutEventLiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutEventPredictionsBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutEventResultBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutEventZoomBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeArticleBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeEventBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeFavoriteBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeImmersiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeImmersiveBindingLandImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeImmersiveBindingSw600dpImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeLiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeMeaBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeVideoBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutMeaFrenchButtonBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutNewEventHighlightsBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutNewEventLiveBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutNewEventResultBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutOnBoardingWindowBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutSliderClipsBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesUniqueBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusWhiteBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ToolbarMainBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ToolbarPlayerBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ToolbarVideoDetailBindingImpl;
import fr.telrobex.francetvsport.arch.databinding.ViewChoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. All its state is static and filled in static
 * initializers, so instances hold no fields of their own and share the same tables. A layout id or
 * variable id that the tables do not hold gives null or 0 rather than an exception. A registered
 * layout whose view has a missing or unexpected tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids begin at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder uses that 0 to mean the layout id is not registered here. If activity_main
   * were given 0, a lookup for it would look exactly like a miss and no binding would be built.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * These constants are the values the switch methods branch on. Their values, not their order in
   * the source, decide which of the three methods handles a layout. getDataBinder sends ids 1 to
   * 50, 51 to 100 and 101 to 112 to separate methods, and each case must sit in the method that
   * owns its range.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 2;

  /**
   * Ids 3 to 5 are the three epg_card layouts. Each has a single default-folder tag and is handled
   * in the first chunk, since (5 - 1) / 50 = 0.
   */
  private static final int LAYOUT_EPGCARDLIVE = 3;

  private static final int LAYOUT_EPGCARDREPLAY = 4;

  private static final int LAYOUT_EPGCARDUPCOMING = 5;

  private static final int LAYOUT_FRAGEMENTMENTIONSLEGALES = 6;

  private static final int LAYOUT_FRAGMENTALLLIVES = 7;

  /**
   * fragment_article_details keeps one internal id, 8, even though it has three folder variants.
   * The case for this id tells the sw600dp, land and default binding classes apart by the tag
   * string, not by a separate id.
   */
  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 8;

  private static final int LAYOUT_FRAGMENTARTICLESLIST = 9;

  private static final int LAYOUT_FRAGMENTATMENTIONSLEGALESFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTCGU = 11;

  private static final int LAYOUT_FRAGMENTDRAWERLEVEL1 = 12;

  private static final int LAYOUT_FRAGMENTDRAWERLEVEL2 = 13;

  private static final int LAYOUT_FRAGMENTEDITFAVORITE = 14;

  private static final int LAYOUT_FRAGMENTEPG = 15;

  private static final int LAYOUT_FRAGMENTEVENT = 16;

  private static final int LAYOUT_FRAGMENTEVENTFIFA = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTHOMEEVENT = 19;

  private static final int LAYOUT_FRAGMENTHOMESPORT = 20;

  private static final int LAYOUT_FRAGMENTLIVEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTLOGINLANDING = 22;

  private static final int LAYOUT_FRAGMENTMIXEDSLIDERLIST = 23;

  /**
   * Id 24 is followed in the source by 26, 27 and 28, and 25 is declared further down for
   * fragment_olympic_sport. The ids still cover 1 to 112 without gaps. For dispatch, what matters
   * is that each value lies in the range of the switch method that contains its case.
   */
  private static final int LAYOUT_FRAGMENTNEWEVENT = 24;

  private static final int LAYOUT_FRAGMENTOLYMPICSFILTER = 26;

  private static final int LAYOUT_FRAGMENTOLYMPICSFRENCHCORNER = 27;

  private static final int LAYOUT_FRAGMENTOLYMPICSHUB = 28;

  /**
   * Value 25 places fragment_olympic_sport in the first chunk: (25 - 1) / 50 = 0. getDataBinder
   * therefore routes it to internalGetViewDataBinding0, where its case is found between ids 24 and
   * 26.
   */
  private static final int LAYOUT_FRAGMENTOLYMPICSPORT = 25;

  private static final int LAYOUT_FRAGMENTPERSONALACCOUNT = 29;

  private static final int LAYOUT_FRAGMENTPERSONALUPCOMINGLIVES = 30;

  private static final int LAYOUT_FRAGMENTRESULTS = 31;

  private static final int LAYOUT_FRAGMENTRESULTSDETAIL = 32;

  private static final int LAYOUT_FRAGMENTRESULTSDETAILMODAL = 33;

  private static final int LAYOUT_FRAGMENTRESULTSSUBLIST = 34;

  private static final int LAYOUT_FRAGMENTSAUVEGARDES = 35;

  private static final int LAYOUT_FRAGMENTSLIDERLIST = 36;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 37;

  /**
   * fragment_splash_screen_olympics, id 38, has two variants, sw600dp and default. Both share this
   * single id and are separated in the switch by their tag strings.
   */
  private static final int LAYOUT_FRAGMENTSPLASHSCREENOLYMPICS = 38;

  private static final int LAYOUT_FRAGMENTUPCOMINGLIVESLIST = 39;

  private static final int LAYOUT_FRAGMENTUSERNOTIFICATIONSMANAGEMENT = 40;

  private static final int LAYOUT_FRAGMENTUSERPERSONALDATA = 41;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 42;

  private static final int LAYOUT_FRAGMENTVIDEOSORREPLAYSLIST = 43;

  private static final int LAYOUT_ITEMARTICLE = 44;

  private static final int LAYOUT_ITEMARTICLEAUTHORADAPTER = 45;

  private static final int LAYOUT_ITEMARTICLECONTENTAUTHOR = 46;

  private static final int LAYOUT_ITEMARTICLECONTENTHEADER = 47;

  private static final int LAYOUT_ITEMARTICLECONTENTHTML = 48;

  private static final int LAYOUT_ITEMARTICLECONTENTIMAGE = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The
   * next id, 51, gives (51 - 1) / 50 = 1 and moves to the second method.
   */
  private static final int LAYOUT_ITEMARTICLECONTENTRELATED = 50;

  /**
   * Id 51 opens the second chunk. internalGetViewDataBinding1 holds the cases for 51 through 100,
   * starting with this layout.
   */
  private static final int LAYOUT_ITEMARTICLECONTENTSOCIALWIDGETINSTAGRAM = 51;

  private static final int LAYOUT_ITEMARTICLECONTENTSOCIALWIDGETTWITTER = 52;

  private static final int LAYOUT_ITEMARTICLECONTENTSPORTWIDGET = 53;

  private static final int LAYOUT_ITEMARTICLECONTENTVIDEO = 54;

  private static final int LAYOUT_ITEMBROADCASTFLOW = 55;

  /**
   * item_calendar_day, id 56, has three variants: land, default and sw600dp. All three share this
   * id, and the case for 56 builds a different binding class for each tag.
   */
  private static final int LAYOUT_ITEMCALENDARDAY = 56;

  private static final int LAYOUT_ITEMEPGDAY = 57;

  private static final int LAYOUT_ITEMEPGDAYNONSELECTED = 58;

  private static final int LAYOUT_ITEMEPGDAYSELECTED = 59;

  private static final int LAYOUT_ITEMEPGISLIVEFILTER = 60;

  private static final int LAYOUT_ITEMHOMELIVE = 61;

  private static final int LAYOUT_ITEMLARGEARTICLE = 62;

  /**
   * item_live, id 63, also has land, sw600dp and default variants behind one internal id. Each
   * resolves to its own binding class in the second chunk.
   */
  private static final int LAYOUT_ITEMLIVE = 63;

  private static final int LAYOUT_ITEMOLYMPICSHUBSPORT = 64;

  private static final int LAYOUT_ITEMOLYMPICSSPORT = 65;

  private static final int LAYOUT_ITEMPRIORITYRESULT = 66;

  private static final int LAYOUT_ITEMRESULTCHILDLIST = 67;

  private static final int LAYOUT_ITEMRESULTDETAILPAGESLIST = 68;

  private static final int LAYOUT_ITEMRESULTHUB = 69;

  private static final int LAYOUT_ITEMRESULTLIST = 70;

  private static final int LAYOUT_ITEMSPORTDRAWER = 71;

  private static final int LAYOUT_ITEMSPORTOFTHEMOMENT = 72;

  private static final int LAYOUT_ITEMSQUARELIVE = 73;

  private static final int LAYOUT_ITEMSQUAREMEAPOSTER = 74;

  private static final int LAYOUT_ITEMSQUAREVIDEO = 75;

  private static final int LAYOUT_ITEMSQUAREVIDEOPOSTER = 76;

  private static final int LAYOUT_ITEMUPCOMINGLIVE = 77;

  private static final int LAYOUT_ITEMVIDEO = 78;

  private static final int LAYOUT_LAYOUTBLOCLIVEINFO = 79;

  private static final int LAYOUT_LAYOUTBUTTONSAVE = 80;

  private static final int LAYOUT_LAYOUTCUSTOMSNACKBARNOTIFIER = 81;

  private static final int LAYOUT_LAYOUTDOWNLOADUPDATE = 82;

  private static final int LAYOUT_LAYOUTERROR = 83;

  private static final int LAYOUT_LAYOUTEVENTARTICLE = 84;

  private static final int LAYOUT_LAYOUTEVENTARTICLES = 85;

  private static final int LAYOUT_LAYOUTEVENTHIGHLIGHTS = 86;

  private static final int LAYOUT_LAYOUTEVENTLIVE = 87;

  private static final int LAYOUT_LAYOUTEVENTPREDICTIONS = 88;

  private static final int LAYOUT_LAYOUTEVENTRESULT = 89;

  private static final int LAYOUT_LAYOUTEVENTZOOM = 90;

  private static final int LAYOUT_LAYOUTHOMEARTICLE = 91;

  private static final int LAYOUT_LAYOUTHOMEEVENT = 92;

  private static final int LAYOUT_LAYOUTHOMEFAVORITE = 93;

  /**
   * layout_home_immersive, id 94, is the last of the layouts with three folder variants. Like the
   * others, it relies on the tag to choose among them.
   */
  private static final int LAYOUT_LAYOUTHOMEIMMERSIVE = 94;

  private static final int LAYOUT_LAYOUTHOMELIVE = 95;

  private static final int LAYOUT_LAYOUTHOMEMEA = 96;

  private static final int LAYOUT_LAYOUTHOMEVIDEO = 97;

  private static final int LAYOUT_LAYOUTMEAFRENCHBUTTON = 98;

  private static final int LAYOUT_LAYOUTNEWEVENTHIGHLIGHTS = 99;

  /**
   * Id 100 is the last id of the second chunk, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTNEWEVENTLIVE = 100;

  /**
   * Id 101 begins the third chunk: (101 - 1) / 50 = 2. getDataBinder routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTNEWEVENTRESULT = 101;

  private static final int LAYOUT_LAYOUTONBOARDINGWINDOW = 102;

  private static final int LAYOUT_LAYOUTSLIDERCLIPS = 103;

  private static final int LAYOUT_LAYOUTVOIRPLUS = 104;

  private static final int LAYOUT_LAYOUTVOIRPLUSARTICLES = 105;

  private static final int LAYOUT_LAYOUTVOIRPLUSARTICLESUNIQUE = 106;

  private static final int LAYOUT_LAYOUTVOIRPLUSWHITE = 107;

  private static final int LAYOUT_LAYOUTVOIRTOUSDIRECTS = 108;

  private static final int LAYOUT_TOOLBARMAIN = 109;

  private static final int LAYOUT_TOOLBARPLAYER = 110;

  private static final int LAYOUT_TOOLBARVIDEODETAIL = 111;

  /**
   * 112 is the highest internal id and equals the number of registered layouts. A layout given id
   * 113 would need a put in the static block and a case in internalGetViewDataBinding2, since (113
   * - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWCHOICE = 112;

  /**
   * Keyed by R.layout resource id, with the internal id as value. The initial capacity 112 matches
   * the 112 puts below, one per layout however many folder variants it has. Lookups of keys that
   * are not present return 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Each R.layout constant is put once, because the land and sw600dp variants of a layout share
    // the same resource id. The variant is decided later from the view tag, not from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_card_live, LAYOUT_EPGCARDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_card_replay, LAYOUT_EPGCARDREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_card_upcoming, LAYOUT_EPGCARDUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_mentions_legales, LAYOUT_FRAGEMENTMENTIONSLEGALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_lives, LAYOUT_FRAGMENTALLLIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articles_list, LAYOUT_FRAGMENTARTICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_at_mentions_legales_fragment, LAYOUT_FRAGMENTATMENTIONSLEGALESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cgu, LAYOUT_FRAGMENTCGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_level1, LAYOUT_FRAGMENTDRAWERLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_level2, LAYOUT_FRAGMENTDRAWERLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_favorite, LAYOUT_FRAGMENTEDITFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg, LAYOUT_FRAGMENTEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_fifa, LAYOUT_FRAGMENTEVENTFIFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_event, LAYOUT_FRAGMENTHOMEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_sport, LAYOUT_FRAGMENTHOMESPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_landing, LAYOUT_FRAGMENTLOGINLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mixed_slider_list, LAYOUT_FRAGMENTMIXEDSLIDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_event, LAYOUT_FRAGMENTNEWEVENT);
    // fragment_olympic_sport is put here with its value 25, between the entries for ids 24 and 26.
    // The order of the puts has no effect on lookups, only the key and value do.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_olympic_sport, LAYOUT_FRAGMENTOLYMPICSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_olympics_filter, LAYOUT_FRAGMENTOLYMPICSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_olympics_french_corner, LAYOUT_FRAGMENTOLYMPICSFRENCHCORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_olympics_hub, LAYOUT_FRAGMENTOLYMPICSHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_account, LAYOUT_FRAGMENTPERSONALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_upcoming_lives, LAYOUT_FRAGMENTPERSONALUPCOMINGLIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results_detail, LAYOUT_FRAGMENTRESULTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results_detail_modal, LAYOUT_FRAGMENTRESULTSDETAILMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results_sublist, LAYOUT_FRAGMENTRESULTSSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sauvegardes, LAYOUT_FRAGMENTSAUVEGARDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider_list, LAYOUT_FRAGMENTSLIDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen_olympics, LAYOUT_FRAGMENTSPLASHSCREENOLYMPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_lives_list, LAYOUT_FRAGMENTUPCOMINGLIVESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_notifications_management, LAYOUT_FRAGMENTUSERNOTIFICATIONSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_personal_data, LAYOUT_FRAGMENTUSERPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videodetail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_or_replays_list, LAYOUT_FRAGMENTVIDEOSORREPLAYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_author_adapter, LAYOUT_ITEMARTICLEAUTHORADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_author, LAYOUT_ITEMARTICLECONTENTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_header, LAYOUT_ITEMARTICLECONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_html, LAYOUT_ITEMARTICLECONTENTHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_image, LAYOUT_ITEMARTICLECONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_related, LAYOUT_ITEMARTICLECONTENTRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_social_widget_instagram, LAYOUT_ITEMARTICLECONTENTSOCIALWIDGETINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_social_widget_twitter, LAYOUT_ITEMARTICLECONTENTSOCIALWIDGETTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_sport_widget, LAYOUT_ITEMARTICLECONTENTSPORTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content_video, LAYOUT_ITEMARTICLECONTENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_broadcast_flow, LAYOUT_ITEMBROADCASTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_day, LAYOUT_ITEMEPGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_day_non_selected, LAYOUT_ITEMEPGDAYNONSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_day_selected, LAYOUT_ITEMEPGDAYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_islive_filter, LAYOUT_ITEMEPGISLIVEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_live, LAYOUT_ITEMHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_article, LAYOUT_ITEMLARGEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_olympics_hub_sport, LAYOUT_ITEMOLYMPICSHUBSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_olympics_sport, LAYOUT_ITEMOLYMPICSSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_priority_result, LAYOUT_ITEMPRIORITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_child_list, LAYOUT_ITEMRESULTCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_detail_pages_list, LAYOUT_ITEMRESULTDETAILPAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_hub, LAYOUT_ITEMRESULTHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_list, LAYOUT_ITEMRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_drawer, LAYOUT_ITEMSPORTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_of_the_moment, LAYOUT_ITEMSPORTOFTHEMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_live, LAYOUT_ITEMSQUARELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_mea_poster, LAYOUT_ITEMSQUAREMEAPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_video, LAYOUT_ITEMSQUAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_video_poster, LAYOUT_ITEMSQUAREVIDEOPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_live, LAYOUT_ITEMUPCOMINGLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bloc_live_info, LAYOUT_LAYOUTBLOCLIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_save, LAYOUT_LAYOUTBUTTONSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_snackbar_notifier, LAYOUT_LAYOUTCUSTOMSNACKBARNOTIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_update, LAYOUT_LAYOUTDOWNLOADUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_article, LAYOUT_LAYOUTEVENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_articles, LAYOUT_LAYOUTEVENTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_highlights, LAYOUT_LAYOUTEVENTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_live, LAYOUT_LAYOUTEVENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_predictions, LAYOUT_LAYOUTEVENTPREDICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_result, LAYOUT_LAYOUTEVENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_zoom, LAYOUT_LAYOUTEVENTZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_article, LAYOUT_LAYOUTHOMEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_event, LAYOUT_LAYOUTHOMEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_favorite, LAYOUT_LAYOUTHOMEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_immersive, LAYOUT_LAYOUTHOMEIMMERSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_live, LAYOUT_LAYOUTHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_mea, LAYOUT_LAYOUTHOMEMEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_video, LAYOUT_LAYOUTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mea_french_button, LAYOUT_LAYOUTMEAFRENCHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_event_highlights, LAYOUT_LAYOUTNEWEVENTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_event_live, LAYOUT_LAYOUTNEWEVENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_event_result, LAYOUT_LAYOUTNEWEVENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_boarding_window, LAYOUT_LAYOUTONBOARDINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slider_clips, LAYOUT_LAYOUTSLIDERCLIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voir_plus, LAYOUT_LAYOUTVOIRPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voir_plus_articles, LAYOUT_LAYOUTVOIRPLUSARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voir_plus_articles_unique, LAYOUT_LAYOUTVOIRPLUSARTICLESUNIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voir_plus_white, LAYOUT_LAYOUTVOIRPLUSWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voir_tous_directs, LAYOUT_LAYOUTVOIRTOUSDIRECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_player, LAYOUT_TOOLBARPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_video_detail, LAYOUT_TOOLBARVIDEODETAIL);
    // After this block the table holds 112 entries. A layout id absent from it makes both
    // getDataBinder overloads return null instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choice, LAYOUT_VIEWCHOICE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag against the exact tag
   * strings listed for that layout and constructs the matching binding class with the given
   * component and view. A tag that matches none of them throws IllegalArgumentException naming the
   * layout and the received tag. For example, an activity_main view tagged
   * "layout/activity_main_0" yields an ActivityMainBindingImpl. The same layout tagged
   * "layout-land/activity_main_0" throws, because only the default folder is listed for it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases rely on getDataBinder having already rejected a null tag. With a null tag, every
    // equals call below would be false and each case would throw IllegalArgumentException rather
    // than the RuntimeException raised there.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal is the receiver of equals, so the comparison accepts any tag object without
        // a cast. A tag that is not a String, or a String that differs in any character, does not
        // match.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reaching this throw means the layout id is registered here but the tag names another
        // folder or another layout. The message carries the received tag, so the mismatch shows in
        // the stack trace.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EPGCARDLIVE: {
        if ("layout/epg_card_live_0".equals(tag)) {
          return new EpgCardLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epg_card_live is invalid. Received: " + tag);
      }
      case  LAYOUT_EPGCARDREPLAY: {
        if ("layout/epg_card_replay_0".equals(tag)) {
          return new EpgCardReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epg_card_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_EPGCARDUPCOMING: {
        if ("layout/epg_card_upcoming_0".equals(tag)) {
          return new EpgCardUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epg_card_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEMENTMENTIONSLEGALES: {
        if ("layout/fragement_mentions_legales_0".equals(tag)) {
          return new FragementMentionsLegalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_mentions_legales is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLLIVES: {
        if ("layout/fragment_all_lives_0".equals(tag)) {
          return new FragmentAllLivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_lives is invalid. Received: " + tag);
      }
      // This case serves three classes under one internal id. The tag, which differs per resource
      // folder, is the only input that separates them.
      case  LAYOUT_FRAGMENTARTICLEDETAILS: {
        // All three tests are exact string comparisons, so at most one can match and their order
        // does not change the outcome. The sw600dp tag builds
        // FragmentArticleDetailsBindingSw600dpImpl, the land tag builds
        // FragmentArticleDetailsBindingLandImpl, and the default tag builds
        // FragmentArticleDetailsBindingImpl.
        if ("layout-sw600dp/fragment_article_details_0".equals(tag)) {
          return new FragmentArticleDetailsBindingSw600dpImpl(component, view);
        }
        if ("layout-land/fragment_article_details_0".equals(tag)) {
          return new FragmentArticleDetailsBindingLandImpl(component, view);
        }
        // The default-folder test comes last here. A default-folder view still reaches it once the
        // sw600dp and land comparisons fail.
        if ("layout/fragment_article_details_0".equals(tag)) {
          return new FragmentArticleDetailsBindingImpl(component, view);
        }
        // Any tag other than the three listed above ends here, including a correct tag from a
        // different layout.
        throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLESLIST: {
        if ("layout/fragment_articles_list_0".equals(tag)) {
          return new FragmentArticlesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_articles_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATMENTIONSLEGALESFRAGMENT: {
        if ("layout/fragment_at_mentions_legales_fragment_0".equals(tag)) {
          return new FragmentAtMentionsLegalesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_at_mentions_legales_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCGU: {
        if ("layout/fragment_cgu_0".equals(tag)) {
          return new FragmentCguBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cgu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWERLEVEL1: {
        if ("layout/fragment_drawer_level1_0".equals(tag)) {
          return new FragmentDrawerLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer_level1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWERLEVEL2: {
        if ("layout/fragment_drawer_level2_0".equals(tag)) {
          return new FragmentDrawerLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer_level2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITFAVORITE: {
        if ("layout/fragment_edit_favorite_0".equals(tag)) {
          return new FragmentEditFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPG: {
        if ("layout/fragment_epg_0".equals(tag)) {
          return new FragmentEpgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENT: {
        if ("layout/fragment_event_0".equals(tag)) {
          return new FragmentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTFIFA: {
        if ("layout/fragment_event_fifa_0".equals(tag)) {
          return new FragmentEventFifaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_fifa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEEVENT: {
        if ("layout/fragment_home_event_0".equals(tag)) {
          return new FragmentHomeEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESPORT: {
        if ("layout/fragment_home_sport_0".equals(tag)) {
          return new FragmentHomeSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAIL: {
        if ("layout/fragment_live_detail_0".equals(tag)) {
          return new FragmentLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINLANDING: {
        if ("layout/fragment_login_landing_0".equals(tag)) {
          return new FragmentLoginLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMIXEDSLIDERLIST: {
        if ("layout/fragment_mixed_slider_list_0".equals(tag)) {
          return new FragmentMixedSliderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mixed_slider_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWEVENT: {
        if ("layout/fragment_new_event_0".equals(tag)) {
          return new FragmentNewEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_event is invalid. Received: " + tag);
      }
      // The case for id 25 appears between 24 and 26 in this switch, as in the constants. The
      // switch selects by value, so its position among the cases has no effect.
      case  LAYOUT_FRAGMENTOLYMPICSPORT: {
        if ("layout/fragment_olympic_sport_0".equals(tag)) {
          return new FragmentOlympicSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_olympic_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOLYMPICSFILTER: {
        if ("layout/fragment_olympics_filter_0".equals(tag)) {
          return new FragmentOlympicsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_olympics_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOLYMPICSFRENCHCORNER: {
        if ("layout/fragment_olympics_french_corner_0".equals(tag)) {
          return new FragmentOlympicsFrenchCornerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_olympics_french_corner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOLYMPICSHUB: {
        if ("layout/fragment_olympics_hub_0".equals(tag)) {
          return new FragmentOlympicsHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_olympics_hub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALACCOUNT: {
        if ("layout/fragment_personal_account_0".equals(tag)) {
          return new FragmentPersonalAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALUPCOMINGLIVES: {
        if ("layout/fragment_personal_upcoming_lives_0".equals(tag)) {
          return new FragmentPersonalUpcomingLivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_upcoming_lives is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTS: {
        if ("layout/fragment_results_0".equals(tag)) {
          return new FragmentResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTSDETAIL: {
        if ("layout/fragment_results_detail_0".equals(tag)) {
          return new FragmentResultsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTSDETAILMODAL: {
        if ("layout/fragment_results_detail_modal_0".equals(tag)) {
          return new FragmentResultsDetailModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_detail_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTSSUBLIST: {
        if ("layout/fragment_results_sublist_0".equals(tag)) {
          return new FragmentResultsSublistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_sublist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAUVEGARDES: {
        if ("layout/fragment_sauvegardes_0".equals(tag)) {
          return new FragmentSauvegardesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sauvegardes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDERLIST: {
        if ("layout/fragment_slider_list_0".equals(tag)) {
          return new FragmentSliderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slider_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASHSCREEN: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASHSCREENOLYMPICS: {
        // Two variants share id 38. The sw600dp tag builds
        // FragmentSplashScreenOlympicsBindingSw600dpImpl, and the default tag builds
        // FragmentSplashScreenOlympicsBindingImpl.
        if ("layout-sw600dp/fragment_splash_screen_olympics_0".equals(tag)) {
          return new FragmentSplashScreenOlympicsBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_splash_screen_olympics_0".equals(tag)) {
          return new FragmentSplashScreenOlympicsBindingImpl(component, view);
        }
        // Reached for a land tag or any other tag, because only the sw600dp and default folders
        // are listed for this layout.
        throw new IllegalArgumentException("The tag for fragment_splash_screen_olympics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGLIVESLIST: {
        if ("layout/fragment_upcoming_lives_list_0".equals(tag)) {
          return new FragmentUpcomingLivesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_lives_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNOTIFICATIONSMANAGEMENT: {
        if ("layout/fragment_user_notifications_management_0".equals(tag)) {
          return new FragmentUserNotificationsManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_notifications_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPERSONALDATA: {
        if ("layout/fragment_user_personal_data_0".equals(tag)) {
          return new FragmentUserPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAIL: {
        if ("layout/fragment_videodetail_0".equals(tag)) {
          return new FragmentVideodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videodetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSORREPLAYSLIST: {
        if ("layout/fragment_videos_or_replays_list_0".equals(tag)) {
          return new FragmentVideosOrReplaysListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos_or_replays_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLE: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEAUTHORADAPTER: {
        if ("layout/item_article_author_adapter_0".equals(tag)) {
          return new ItemArticleAuthorAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_author_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTAUTHOR: {
        if ("layout/item_article_content_author_0".equals(tag)) {
          return new ItemArticleContentAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTHEADER: {
        if ("layout/item_article_content_header_0".equals(tag)) {
          return new ItemArticleContentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTHTML: {
        if ("layout/item_article_content_html_0".equals(tag)) {
          return new ItemArticleContentHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTIMAGE: {
        if ("layout/item_article_content_image_0".equals(tag)) {
          return new ItemArticleContentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTRELATED: {
        if ("layout/item_article_content_related_0".equals(tag)) {
          return new ItemArticleContentRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_related is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, and getDataBinder only passes that range here. This
    // return is therefore reached only by an id outside it.
    return null;
  }

  /**
   * Applies the same scheme to ids 51 to 100, from item_article_content_social_widget_instagram
   * through layout_new_event_live. It has the same preconditions: a registered id in this range
   * and a non-null tag already checked by getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Three cases here, ids 56, 63 and 94, test several tag strings. Every other case tests one.
    switch(internalId) {
      case  LAYOUT_ITEMARTICLECONTENTSOCIALWIDGETINSTAGRAM: {
        if ("layout/item_article_content_social_widget_instagram_0".equals(tag)) {
          return new ItemArticleContentSocialWidgetInstagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_social_widget_instagram is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTSOCIALWIDGETTWITTER: {
        if ("layout/item_article_content_social_widget_twitter_0".equals(tag)) {
          return new ItemArticleContentSocialWidgetTwitterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_social_widget_twitter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTSPORTWIDGET: {
        if ("layout/item_article_content_sport_widget_0".equals(tag)) {
          return new ItemArticleContentSportWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_sport_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECONTENTVIDEO: {
        if ("layout/item_article_content_video_0".equals(tag)) {
          return new ItemArticleContentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_content_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROADCASTFLOW: {
        if ("layout/item_broadcast_flow_0".equals(tag)) {
          return new ItemBroadcastFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_broadcast_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDARDAY: {
        // For item_calendar_day, land is tested first, then default, then sw600dp. The order
        // differs from fragment_article_details, but because every test is an equality check,
        // exactly one can match a given tag.
        if ("layout-land/item_calendar_day_0".equals(tag)) {
          return new ItemCalendarDayBindingLandImpl(component, view);
        }
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new ItemCalendarDayBindingImpl(component, view);
        }
        // The sw600dp variant builds ItemCalendarDayBindingSw600dpImpl. It is reached only after
        // the land and default comparisons have failed.
        if ("layout-sw600dp/item_calendar_day_0".equals(tag)) {
          return new ItemCalendarDayBindingSw600dpImpl(component, view);
        }
        // Reached when the tag is none of the three item_calendar_day folder strings.
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPGDAY: {
        if ("layout/item_epg_day_0".equals(tag)) {
          return new ItemEpgDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epg_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPGDAYNONSELECTED: {
        if ("layout/item_epg_day_non_selected_0".equals(tag)) {
          return new ItemEpgDayNonSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epg_day_non_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPGDAYSELECTED: {
        if ("layout/item_epg_day_selected_0".equals(tag)) {
          return new ItemEpgDaySelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epg_day_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPGISLIVEFILTER: {
        if ("layout/item_epg_islive_filter_0".equals(tag)) {
          return new ItemEpgIsliveFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epg_islive_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIVE: {
        if ("layout/item_home_live_0".equals(tag)) {
          return new ItemHomeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLARGEARTICLE: {
        if ("layout/item_large_article_0".equals(tag)) {
          return new ItemLargeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_large_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVE: {
        // For item_live, the land, sw600dp and default tags each build their own class:
        // ItemLiveBindingLandImpl, ItemLiveBindingSw600dpImpl and ItemLiveBindingImpl.
        if ("layout-land/item_live_0".equals(tag)) {
          return new ItemLiveBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/item_live_0".equals(tag)) {
          return new ItemLiveBindingSw600dpImpl(component, view);
        }
        if ("layout/item_live_0".equals(tag)) {
          return new ItemLiveBindingImpl(component, view);
        }
        // Reached when the tag matches none of the three item_live strings.
        throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOLYMPICSHUBSPORT: {
        if ("layout/item_olympics_hub_sport_0".equals(tag)) {
          return new ItemOlympicsHubSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olympics_hub_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOLYMPICSSPORT: {
        if ("layout/item_olympics_sport_0".equals(tag)) {
          return new ItemOlympicsSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olympics_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIORITYRESULT: {
        if ("layout/item_priority_result_0".equals(tag)) {
          return new ItemPriorityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_priority_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTCHILDLIST: {
        if ("layout/item_result_child_list_0".equals(tag)) {
          return new ItemResultChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_child_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTDETAILPAGESLIST: {
        if ("layout/item_result_detail_pages_list_0".equals(tag)) {
          return new ItemResultDetailPagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_detail_pages_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTHUB: {
        if ("layout/item_result_hub_0".equals(tag)) {
          return new ItemResultHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_hub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTLIST: {
        if ("layout/item_result_list_0".equals(tag)) {
          return new ItemResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTDRAWER: {
        if ("layout/item_sport_drawer_0".equals(tag)) {
          return new ItemSportDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTOFTHEMOMENT: {
        if ("layout/item_sport_of_the_moment_0".equals(tag)) {
          return new ItemSportOfTheMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_of_the_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARELIVE: {
        if ("layout/item_square_live_0".equals(tag)) {
          return new ItemSquareLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREMEAPOSTER: {
        if ("layout/item_square_mea_poster_0".equals(tag)) {
          return new ItemSquareMeaPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_mea_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREVIDEO: {
        if ("layout/item_square_video_0".equals(tag)) {
          return new ItemSquareVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREVIDEOPOSTER: {
        if ("layout/item_square_video_poster_0".equals(tag)) {
          return new ItemSquareVideoPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_video_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGLIVE: {
        if ("layout/item_upcoming_live_0".equals(tag)) {
          return new ItemUpcomingLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBLOCLIVEINFO: {
        if ("layout/layout_bloc_live_info_0".equals(tag)) {
          return new LayoutBlocLiveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bloc_live_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONSAVE: {
        if ("layout/layout_button_save_0".equals(tag)) {
          return new LayoutButtonSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_save is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMSNACKBARNOTIFIER: {
        if ("layout/layout_custom_snackbar_notifier_0".equals(tag)) {
          return new LayoutCustomSnackbarNotifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar_notifier is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOWNLOADUPDATE: {
        if ("layout/layout_download_update_0".equals(tag)) {
          return new LayoutDownloadUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_download_update is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTARTICLE: {
        if ("layout/layout_event_article_0".equals(tag)) {
          return new LayoutEventArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTARTICLES: {
        if ("layout/layout_event_articles_0".equals(tag)) {
          return new LayoutEventArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTHIGHLIGHTS: {
        if ("layout/layout_event_highlights_0".equals(tag)) {
          return new LayoutEventHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTLIVE: {
        if ("layout/layout_event_live_0".equals(tag)) {
          return new LayoutEventLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_live is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTPREDICTIONS: {
        if ("layout/layout_event_predictions_0".equals(tag)) {
          return new LayoutEventPredictionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_predictions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTRESULT: {
        if ("layout/layout_event_result_0".equals(tag)) {
          return new LayoutEventResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTZOOM: {
        if ("layout/layout_event_zoom_0".equals(tag)) {
          return new LayoutEventZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEARTICLE: {
        if ("layout/layout_home_article_0".equals(tag)) {
          return new LayoutHomeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEEVENT: {
        if ("layout/layout_home_event_0".equals(tag)) {
          return new LayoutHomeEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEFAVORITE: {
        if ("layout/layout_home_favorite_0".equals(tag)) {
          return new LayoutHomeFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEIMMERSIVE: {
        // layout_home_immersive uses the same order as item_calendar_day: land, default, then
        // sw600dp, each mapped to its own binding class.
        if ("layout-land/layout_home_immersive_0".equals(tag)) {
          return new LayoutHomeImmersiveBindingLandImpl(component, view);
        }
        if ("layout/layout_home_immersive_0".equals(tag)) {
          return new LayoutHomeImmersiveBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_home_immersive_0".equals(tag)) {
          return new LayoutHomeImmersiveBindingSw600dpImpl(component, view);
        }
        // Reached when the tag is none of the three layout_home_immersive strings.
        throw new IllegalArgumentException("The tag for layout_home_immersive is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMELIVE: {
        if ("layout/layout_home_live_0".equals(tag)) {
          return new LayoutHomeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_live is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEMEA: {
        if ("layout/layout_home_mea_0".equals(tag)) {
          return new LayoutHomeMeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_mea is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEVIDEO: {
        if ("layout/layout_home_video_0".equals(tag)) {
          return new LayoutHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEAFRENCHBUTTON: {
        if ("layout/layout_mea_french_button_0".equals(tag)) {
          return new LayoutMeaFrenchButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mea_french_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWEVENTHIGHLIGHTS: {
        if ("layout/layout_new_event_highlights_0".equals(tag)) {
          return new LayoutNewEventHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_event_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWEVENTLIVE: {
        if ("layout/layout_new_event_live_0".equals(tag)) {
          return new LayoutNewEventLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_event_live is invalid. Received: " + tag);
      }
    }
    // As in the first method, every id from 51 to 100 has a case. This null comes back only for an
    // id outside that range.
    return null;
  }

  /**
   * Handles ids 101 to 112, the last twelve layouts, each with a single default-folder tag. The
   * third chunk has room for ids up to 150. An id of 151 gives (151 - 1) / 50 = 3 and would need a
   * fourth method and a case 3 in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case below builds one class from one tag. No layout in this range has land or sw600dp
    // variants.
    switch(internalId) {
      case  LAYOUT_LAYOUTNEWEVENTRESULT: {
        if ("layout/layout_new_event_result_0".equals(tag)) {
          return new LayoutNewEventResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_event_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONBOARDINGWINDOW: {
        if ("layout/layout_on_boarding_window_0".equals(tag)) {
          return new LayoutOnBoardingWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_boarding_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLIDERCLIPS: {
        if ("layout/layout_slider_clips_0".equals(tag)) {
          return new LayoutSliderClipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slider_clips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOIRPLUS: {
        if ("layout/layout_voir_plus_0".equals(tag)) {
          return new LayoutVoirPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voir_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOIRPLUSARTICLES: {
        if ("layout/layout_voir_plus_articles_0".equals(tag)) {
          return new LayoutVoirPlusArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voir_plus_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOIRPLUSARTICLESUNIQUE: {
        if ("layout/layout_voir_plus_articles_unique_0".equals(tag)) {
          return new LayoutVoirPlusArticlesUniqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voir_plus_articles_unique is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOIRPLUSWHITE: {
        if ("layout/layout_voir_plus_white_0".equals(tag)) {
          return new LayoutVoirPlusWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voir_plus_white is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOIRTOUSDIRECTS: {
        if ("layout/layout_voir_tous_directs_0".equals(tag)) {
          return new LayoutVoirTousDirectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voir_tous_directs is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPLAYER: {
        if ("layout/toolbar_player_0".equals(tag)) {
          return new ToolbarPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_player is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARVIDEODETAIL: {
        if ("layout/toolbar_video_detail_0".equals(tag)) {
          return new ToolbarVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_video_detail is invalid. Received: " + tag);
      }
      // Id 112, view_choice, is the highest internal id and the last case of the last chunk.
      case  LAYOUT_VIEWCHOICE: {
        if ("layout/view_choice_0".equals(tag)) {
          return new ViewChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choice is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 112 all have cases, so only an id outside that range returns null here.
    return null;
  }

  /**
   * Looks up the internal id for layoutId and returns null when the layout is not registered. For
   * a registered layout it requires a non-null view tag and hands the work to the switch method
   * for the id's chunk, which either returns a new binding or throws on a tag mismatch. For
   * example, item_calendar_day has internal id 56, (56 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 runs. There, the tag "layout-sw600dp/item_calendar_day_0" yields
   * ItemCalendarDayBindingSw600dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys give 0, and no stored internal id is 0, so the test below separates registered
    // layouts from all others.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The view must not be null, since getTag is called on it. The tag, not layoutId, decides
      // which folder variant's class is built, because the variants share one R.layout id.
      Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose view has no tag fails here with RuntimeException before any
        // switch method runs. As a result, the switch methods never receive a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // The lookup is split into chunks of 50 layouts per method
      switch((internalId - 1) / 50) {
        // Ids 1 to 50 land here. For example, id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50
        // = 0 under integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100 land here. For example, id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 =
        // 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 112 land here, since 100 / 50 = 2 and 111 / 50 = 2. No stored id produces a
        // quotient above 2, which is why there is no further case.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is not in the table. It would also be reached if the quotient exceeded
    // 2, which no stored id produces.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a registered layout it reads only the first view's
   * tag and throws RuntimeException when that tag is null. Otherwise, and for unregistered
   * layouts, it returns null without constructing a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read. An empty array therefore returns
    // null instead of raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, where 0 means the layout is not
    // registered.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element's tag is examined; the tags of later views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup. It returns 0 for a null
   * tag or a tag not in the map. Variant tags resolve to the same id, so
   * "layout-land/item_live_0", "layout-sw600dp/item_live_0" and "layout/item_live_0" all return
   * R.layout.item_live.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that holder class is not
    // initialized by a null call. The map holds no null key, so a lookup would have given 0
    // anyway.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer, which would throw NullPointerException. 0
    // serves as the "no layout" value, the same value SparseIntArray gives for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id in InnerBrLookup. An id outside 0 to 13
   * gives null, because SparseArray.get returns null for missing keys. For example, 8 gives
   * "pageState" and 13 gives "viewmodel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // There is no fallback, so a null for an unknown id passes straight to the caller.
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a new instance of the library's base adapters mapper,
   * created on each call. The capacity 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by numeric id. As a nested static class, its table is filled when
   * sKeys is first accessed, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the 14 ids, 0 to 13, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all". The remaining thirteen names are in alphabetical order and take ids 1 to
      // 13 in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "articleListBlocState");
      sKeys.put(2, "cguHtml");
      sKeys.put(3, "clipListBlocState");
      sKeys.put(4, "customSnackBarHandler");
      sKeys.put(5, "isLastBloc");
      sKeys.put(6, "liveListBlocState");
      sKeys.put(7, "mentionsLegalesHtml");
      sKeys.put(8, "pageState");
      sKeys.put(9, "shouldShowPrioritizedThematicsList");
      sKeys.put(10, "sportImmersiveBlocState");
      sKeys.put(11, "sportOfTheMomentBlocState");
      sKeys.put(12, "videoDescriptionUiModel");
      // 13 is the highest id stored. An id of 14 or more yields null from convertBrIdToString.
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * Maps every tag string that the switch methods accept to its R.layout id, with one entry per
   * folder variant. The map is filled on the first getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 121 is the number of entries below: the 112 layouts plus 9 extra variant tags.
     * fragment_article_details, item_calendar_day, item_live and layout_home_immersive each add
     * two, and fragment_splash_screen_olympics adds one, so 2 + 2 + 2 + 2 + 1 = 9.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // The keys are the same strings the switch methods compare the view tag against. A tag
      // accepted by getDataBinder also resolves here, and every key here is accepted by one of
      // those cases.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/epg_card_live_0", R.layout.epg_card_live);
      sKeys.put("layout/epg_card_replay_0", R.layout.epg_card_replay);
      sKeys.put("layout/epg_card_upcoming_0", R.layout.epg_card_upcoming);
      sKeys.put("layout/fragement_mentions_legales_0", R.layout.fragement_mentions_legales);
      sKeys.put("layout/fragment_all_lives_0", R.layout.fragment_all_lives);
      // Three keys for fragment_article_details map to one resource id. getLayoutId cannot tell
      // these variants apart; only getDataBinder, through the tag, builds different classes for
      // them.
      sKeys.put("layout-sw600dp/fragment_article_details_0", R.layout.fragment_article_details);
      sKeys.put("layout-land/fragment_article_details_0", R.layout.fragment_article_details);
      sKeys.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
      sKeys.put("layout/fragment_articles_list_0", R.layout.fragment_articles_list);
      sKeys.put("layout/fragment_at_mentions_legales_fragment_0", R.layout.fragment_at_mentions_legales_fragment);
      sKeys.put("layout/fragment_cgu_0", R.layout.fragment_cgu);
      sKeys.put("layout/fragment_drawer_level1_0", R.layout.fragment_drawer_level1);
      sKeys.put("layout/fragment_drawer_level2_0", R.layout.fragment_drawer_level2);
      sKeys.put("layout/fragment_edit_favorite_0", R.layout.fragment_edit_favorite);
      sKeys.put("layout/fragment_epg_0", R.layout.fragment_epg);
      sKeys.put("layout/fragment_event_0", R.layout.fragment_event);
      sKeys.put("layout/fragment_event_fifa_0", R.layout.fragment_event_fifa);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_event_0", R.layout.fragment_home_event);
      sKeys.put("layout/fragment_home_sport_0", R.layout.fragment_home_sport);
      sKeys.put("layout/fragment_live_detail_0", R.layout.fragment_live_detail);
      sKeys.put("layout/fragment_login_landing_0", R.layout.fragment_login_landing);
      sKeys.put("layout/fragment_mixed_slider_list_0", R.layout.fragment_mixed_slider_list);
      sKeys.put("layout/fragment_new_event_0", R.layout.fragment_new_event);
      sKeys.put("layout/fragment_olympic_sport_0", R.layout.fragment_olympic_sport);
      sKeys.put("layout/fragment_olympics_filter_0", R.layout.fragment_olympics_filter);
      sKeys.put("layout/fragment_olympics_french_corner_0", R.layout.fragment_olympics_french_corner);
      sKeys.put("layout/fragment_olympics_hub_0", R.layout.fragment_olympics_hub);
      sKeys.put("layout/fragment_personal_account_0", R.layout.fragment_personal_account);
      sKeys.put("layout/fragment_personal_upcoming_lives_0", R.layout.fragment_personal_upcoming_lives);
      sKeys.put("layout/fragment_results_0", R.layout.fragment_results);
      sKeys.put("layout/fragment_results_detail_0", R.layout.fragment_results_detail);
      sKeys.put("layout/fragment_results_detail_modal_0", R.layout.fragment_results_detail_modal);
      sKeys.put("layout/fragment_results_sublist_0", R.layout.fragment_results_sublist);
      sKeys.put("layout/fragment_sauvegardes_0", R.layout.fragment_sauvegardes);
      sKeys.put("layout/fragment_slider_list_0", R.layout.fragment_slider_list);
      sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      // Two keys for fragment_splash_screen_olympics, sw600dp and default, both return the same
      // R.layout id.
      sKeys.put("layout-sw600dp/fragment_splash_screen_olympics_0", R.layout.fragment_splash_screen_olympics);
      sKeys.put("layout/fragment_splash_screen_olympics_0", R.layout.fragment_splash_screen_olympics);
      sKeys.put("layout/fragment_upcoming_lives_list_0", R.layout.fragment_upcoming_lives_list);
      sKeys.put("layout/fragment_user_notifications_management_0", R.layout.fragment_user_notifications_management);
      sKeys.put("layout/fragment_user_personal_data_0", R.layout.fragment_user_personal_data);
      sKeys.put("layout/fragment_videodetail_0", R.layout.fragment_videodetail);
      sKeys.put("layout/fragment_videos_or_replays_list_0", R.layout.fragment_videos_or_replays_list);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_article_author_adapter_0", R.layout.item_article_author_adapter);
      sKeys.put("layout/item_article_content_author_0", R.layout.item_article_content_author);
      sKeys.put("layout/item_article_content_header_0", R.layout.item_article_content_header);
      sKeys.put("layout/item_article_content_html_0", R.layout.item_article_content_html);
      sKeys.put("layout/item_article_content_image_0", R.layout.item_article_content_image);
      sKeys.put("layout/item_article_content_related_0", R.layout.item_article_content_related);
      sKeys.put("layout/item_article_content_social_widget_instagram_0", R.layout.item_article_content_social_widget_instagram);
      sKeys.put("layout/item_article_content_social_widget_twitter_0", R.layout.item_article_content_social_widget_twitter);
      sKeys.put("layout/item_article_content_sport_widget_0", R.layout.item_article_content_sport_widget);
      sKeys.put("layout/item_article_content_video_0", R.layout.item_article_content_video);
      sKeys.put("layout/item_broadcast_flow_0", R.layout.item_broadcast_flow);
      // The three item_calendar_day keys, land, default and sw600dp, resolve to
      // R.layout.item_calendar_day.
      sKeys.put("layout-land/item_calendar_day_0", R.layout.item_calendar_day);
      sKeys.put("layout/item_calendar_day_0", R.layout.item_calendar_day);
      sKeys.put("layout-sw600dp/item_calendar_day_0", R.layout.item_calendar_day);
      sKeys.put("layout/item_epg_day_0", R.layout.item_epg_day);
      sKeys.put("layout/item_epg_day_non_selected_0", R.layout.item_epg_day_non_selected);
      sKeys.put("layout/item_epg_day_selected_0", R.layout.item_epg_day_selected);
      sKeys.put("layout/item_epg_islive_filter_0", R.layout.item_epg_islive_filter);
      sKeys.put("layout/item_home_live_0", R.layout.item_home_live);
      sKeys.put("layout/item_large_article_0", R.layout.item_large_article);
      // The land, sw600dp and default keys for item_live all resolve to R.layout.item_live.
      sKeys.put("layout-land/item_live_0", R.layout.item_live);
      sKeys.put("layout-sw600dp/item_live_0", R.layout.item_live);
      sKeys.put("layout/item_live_0", R.layout.item_live);
      sKeys.put("layout/item_olympics_hub_sport_0", R.layout.item_olympics_hub_sport);
      sKeys.put("layout/item_olympics_sport_0", R.layout.item_olympics_sport);
      sKeys.put("layout/item_priority_result_0", R.layout.item_priority_result);
      sKeys.put("layout/item_result_child_list_0", R.layout.item_result_child_list);
      sKeys.put("layout/item_result_detail_pages_list_0", R.layout.item_result_detail_pages_list);
      sKeys.put("layout/item_result_hub_0", R.layout.item_result_hub);
      sKeys.put("layout/item_result_list_0", R.layout.item_result_list);
      sKeys.put("layout/item_sport_drawer_0", R.layout.item_sport_drawer);
      sKeys.put("layout/item_sport_of_the_moment_0", R.layout.item_sport_of_the_moment);
      sKeys.put("layout/item_square_live_0", R.layout.item_square_live);
      sKeys.put("layout/item_square_mea_poster_0", R.layout.item_square_mea_poster);
      sKeys.put("layout/item_square_video_0", R.layout.item_square_video);
      sKeys.put("layout/item_square_video_poster_0", R.layout.item_square_video_poster);
      sKeys.put("layout/item_upcoming_live_0", R.layout.item_upcoming_live);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/layout_bloc_live_info_0", R.layout.layout_bloc_live_info);
      sKeys.put("layout/layout_button_save_0", R.layout.layout_button_save);
      sKeys.put("layout/layout_custom_snackbar_notifier_0", R.layout.layout_custom_snackbar_notifier);
      sKeys.put("layout/layout_download_update_0", R.layout.layout_download_update);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_event_article_0", R.layout.layout_event_article);
      sKeys.put("layout/layout_event_articles_0", R.layout.layout_event_articles);
      sKeys.put("layout/layout_event_highlights_0", R.layout.layout_event_highlights);
      sKeys.put("layout/layout_event_live_0", R.layout.layout_event_live);
      sKeys.put("layout/layout_event_predictions_0", R.layout.layout_event_predictions);
      sKeys.put("layout/layout_event_result_0", R.layout.layout_event_result);
      sKeys.put("layout/layout_event_zoom_0", R.layout.layout_event_zoom);
      sKeys.put("layout/layout_home_article_0", R.layout.layout_home_article);
      sKeys.put("layout/layout_home_event_0", R.layout.layout_home_event);
      sKeys.put("layout/layout_home_favorite_0", R.layout.layout_home_favorite);
      // The three layout_home_immersive keys resolve to one R.layout id, matching the three tag
      // tests in its switch case.
      sKeys.put("layout-land/layout_home_immersive_0", R.layout.layout_home_immersive);
      sKeys.put("layout/layout_home_immersive_0", R.layout.layout_home_immersive);
      sKeys.put("layout-sw600dp/layout_home_immersive_0", R.layout.layout_home_immersive);
      sKeys.put("layout/layout_home_live_0", R.layout.layout_home_live);
      sKeys.put("layout/layout_home_mea_0", R.layout.layout_home_mea);
      sKeys.put("layout/layout_home_video_0", R.layout.layout_home_video);
      sKeys.put("layout/layout_mea_french_button_0", R.layout.layout_mea_french_button);
      sKeys.put("layout/layout_new_event_highlights_0", R.layout.layout_new_event_highlights);
      sKeys.put("layout/layout_new_event_live_0", R.layout.layout_new_event_live);
      sKeys.put("layout/layout_new_event_result_0", R.layout.layout_new_event_result);
      sKeys.put("layout/layout_on_boarding_window_0", R.layout.layout_on_boarding_window);
      sKeys.put("layout/layout_slider_clips_0", R.layout.layout_slider_clips);
      sKeys.put("layout/layout_voir_plus_0", R.layout.layout_voir_plus);
      sKeys.put("layout/layout_voir_plus_articles_0", R.layout.layout_voir_plus_articles);
      sKeys.put("layout/layout_voir_plus_articles_unique_0", R.layout.layout_voir_plus_articles_unique);
      sKeys.put("layout/layout_voir_plus_white_0", R.layout.layout_voir_plus_white);
      sKeys.put("layout/layout_voir_tous_directs_0", R.layout.layout_voir_tous_directs);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout/toolbar_player_0", R.layout.toolbar_player);
      sKeys.put("layout/toolbar_video_detail_0", R.layout.toolbar_video_detail);
      // This is the last entry, after which the map holds 121 keys, the count given as its initial
      // capacity.
      sKeys.put("layout/view_choice_0", R.layout.view_choice);
    }
  }
}
