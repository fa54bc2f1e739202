/*
 * Holds integer view ids as constants, one per name, used to find views by id. SettingFragment
 * uses them to find its version text and its agreement, policy and version rows, and
 * WebTitleChromeClient uses one to find the title text. Each name has its own value, so each id is
 * a separate cache key.
 */
package app.exercise;

/**
 * Each constant is static final with a constant initializer, so javac copies its value into every
 * class that reads it. A changed value only reaches those classes when they are recompiled.
 */
public final class ViewIds {
	/**
	 * Values go up by one per line with no gaps, from 2131230720 here to 2131231076 at
	 * zero_corner_chip, which makes 357 constants. SettingFragment.findCachedView keys its HashMap
	 * on these ids, so two names with the same value would share one cached view.
	 */
	public final static int ALT = 2131230720;
	public final static int BOTTOM_END = 2131230721;
	public final static int BOTTOM_START = 2131230722;
	public final static int BaseQuickAdapter_databinding_support = 2131230723;
	public final static int BaseQuickAdapter_dragging_support = 2131230724;
	public final static int BaseQuickAdapter_swiping_support = 2131230725;
	public final static int BaseQuickAdapter_viewholder_support = 2131230726;
	public final static int CTRL = 2131230727;
	public final static int FUNCTION = 2131230728;
	public final static int FixedBehind = 2131230729;
	public final static int FixedFront = 2131230730;
	public final static int META = 2131230731;
	public final static int MatchLayout = 2131230732;
	public final static int SHIFT = 2131230733;
	public final static int SYM = 2131230734;
	public final static int Scale = 2131230735;
	public final static int TOP_END = 2131230736;
	public final static int TOP_START = 2131230737;
	public final static int Translate = 2131230738;
	/**
	 * Names are in ASCII order, with capitals before lowercase, so ALT through Translate come
	 * before this first lowercase name, and the values follow that order.
	 */
	public final static int accessibility_action_clickable_span = 2131230739;
	public final static int accessibility_custom_action_0 = 2131230740;
	public final static int accessibility_custom_action_1 = 2131230741;
	/**
	 * Names are sorted as text, not as numbers, so actions 10 to 19 sit between action_1 and
	 * action_2. For example, action_0 is 2131230740 but action_2 is 2131230752, so an id can't be
	 * worked out as an offset from action_0 plus its suffix.
	 */
	public final static int accessibility_custom_action_10 = 2131230742;
	public final static int accessibility_custom_action_11 = 2131230743;
	public final static int accessibility_custom_action_12 = 2131230744;
	public final static int accessibility_custom_action_13 = 2131230745;
	public final static int accessibility_custom_action_14 = 2131230746;
	public final static int accessibility_custom_action_15 = 2131230747;
	public final static int accessibility_custom_action_16 = 2131230748;
	public final static int accessibility_custom_action_17 = 2131230749;
	public final static int accessibility_custom_action_18 = 2131230750;
	public final static int accessibility_custom_action_19 = 2131230751;
	public final static int accessibility_custom_action_2 = 2131230752;
	public final static int accessibility_custom_action_20 = 2131230753;
	public final static int accessibility_custom_action_21 = 2131230754;
	public final static int accessibility_custom_action_22 = 2131230755;
	public final static int accessibility_custom_action_23 = 2131230756;
	public final static int accessibility_custom_action_24 = 2131230757;
	public final static int accessibility_custom_action_25 = 2131230758;
	public final static int accessibility_custom_action_26 = 2131230759;
	public final static int accessibility_custom_action_27 = 2131230760;
	public final static int accessibility_custom_action_28 = 2131230761;
	public final static int accessibility_custom_action_29 = 2131230762;
	public final static int accessibility_custom_action_3 = 2131230763;
	public final static int accessibility_custom_action_30 = 2131230764;
	public final static int accessibility_custom_action_31 = 2131230765;
	public final static int accessibility_custom_action_4 = 2131230766;
	public final static int accessibility_custom_action_5 = 2131230767;
	public final static int accessibility_custom_action_6 = 2131230768;
	public final static int accessibility_custom_action_7 = 2131230769;
	public final static int accessibility_custom_action_8 = 2131230770;
	public final static int accessibility_custom_action_9 = 2131230771;
	public final static int action_bar = 2131230772;
	public final static int action_bar_activity_content = 2131230773;
	public final static int action_bar_container = 2131230774;
	public final static int action_bar_root = 2131230775;
	public final static int action_bar_spinner = 2131230776;
	public final static int action_bar_subtitle = 2131230777;
	public final static int action_bar_title = 2131230778;
	public final static int action_container = 2131230779;
	public final static int action_context_bar = 2131230780;
	public final static int action_divider = 2131230781;
	public final static int action_image = 2131230782;
	public final static int action_menu_divider = 2131230783;
	public final static int action_menu_presenter = 2131230784;
	public final static int action_mode_bar = 2131230785;
	public final static int action_mode_bar_stub = 2131230786;
	public final static int action_mode_close_button = 2131230787;
	public final static int action_text = 2131230788;
	public final static int actions = 2131230789;
	public final static int activity_chooser_view_content = 2131230790;
	public final static int add = 2131230791;
	public final static int alertTitle = 2131230792;
	public final static int all = 2131230793;
	public final static int always = 2131230794;
	public final static int async = 2131230795;
	public final static int auto = 2131230796;
	public final static int beginning = 2131230797;
	public final static int blocking = 2131230798;
	public final static int bottom = 2131230799;
	public final static int buttonPanel = 2131230800;
	public final static int cancel_button = 2131230801;
	public final static int card_view = 2131230802;
	public final static int center = 2131230803;
	public final static int center_horizontal = 2131230804;
	public final static int center_vertical = 2131230805;
	public final static int checkbox = 2131230806;
	public final static int checked = 2131230807;
	public final static int chip = 2131230808;
	public final static int chip1 = 2131230809;
	public final static int chip2 = 2131230810;
	public final static int chip3 = 2131230811;
	public final static int chip_group = 2131230812;
	public final static int chronometer = 2131230813;
	public final static int clear_text = 2131230814;
	public final static int clip_horizontal = 2131230815;
	public final static int clip_vertical = 2131230816;
	public final static int collapseActionView = 2131230817;
	public final static int confirm_button = 2131230818;
	public final static int container = 2131230819;
	public final static int content = 2131230820;
	public final static int contentPanel = 2131230821;
	public final static int coordinator = 2131230822;
	public final static int custom = 2131230823;
	public final static int customPanel = 2131230824;
	public final static int cut = 2131230825;
	public final static int dataBinding = 2131230826;
	public final static int date_picker_actions = 2131230827;
	public final static int decor_content_parent = 2131230828;
	public final static int default_activity_button = 2131230829;
	public final static int design_bottom_sheet = 2131230830;
	public final static int design_menu_item_action_area = 2131230831;
	public final static int design_menu_item_action_area_stub = 2131230832;
	public final static int design_menu_item_text = 2131230833;
	public final static int design_navigation_view = 2131230834;
	public final static int dialog_button = 2131230835;
	public final static int disableHome = 2131230836;
	public final static int divider = 2131230837;
	public final static int divider_bottom = 2131230838;
	public final static int dropdown_menu = 2131230839;
	public final static int edit_query = 2131230840;
	public final static int end = 2131230841;
	public final static int enterAlways = 2131230842;
	public final static int enterAlwaysCollapsed = 2131230843;
	public final static int et_search = 2131230844;
	public final static int exitUntilCollapsed = 2131230845;
	public final static int expand_activities_button = 2131230846;
	public final static int expanded_menu = 2131230847;
	public final static int fade = 2131230848;
	public final static int fill = 2131230849;
	public final static int fill_horizontal = 2131230850;
	public final static int fill_vertical = 2131230851;
	public final static int filled = 2131230852;
	public final static int fitToContents = 2131230853;
	public final static int fixed = 2131230854;
	public final static int floating = 2131230855;
	public final static int forever = 2131230856;
	public final static int ghost_view = 2131230857;
	public final static int ghost_view_holder = 2131230858;
	public final static int glide_custom_view_target_tag = 2131230859;
	public final static int gone = 2131230860;
	public final static int group_divider = 2131230861;
	public final static int hideable = 2131230862;
	public final static int home = 2131230863;
	public final static int homeAsUp = 2131230864;
	public final static int ic_collect = 2131230865;
	public final static int icon = 2131230866;
	public final static int icon_group = 2131230867;
	public final static int ifRoom = 2131230868;
	public final static int image = 2131230869;
	public final static int info = 2131230870;
	public final static int italic = 2131230871;
	public final static int item_touch_helper_previous_elevation = 2131230872;
	public final static int iv_back = 2131230873;
	public final static int iv_close = 2131230874;
	public final static int iv_img = 2131230875;
	public final static int iv_search = 2131230876;
	public final static int iv_shadow = 2131230877;
	public final static int labeled = 2131230878;
	public final static int largeLabel = 2131230879;
	/**
	 * SettingFragment casts the view found with this id to LinearLayout and makes a click open the
	 * agreement page. The view in fragment_setting must be a LinearLayout, or the cast throws
	 * ClassCastException.
	 */
	public final static int layout_agreement = 2131230880;
	public final static int layout_answer = 2131230881;
	public final static int layout_collect = 2131230882;
	public final static int layout_content = 2131230883;
	/**
	 * SettingFragment casts this row to LinearLayout as well, and a click on it opens the policy
	 * page in WebActivity.
	 */
	public final static int layout_policy = 2131230884;
	public final static int layout_submit = 2131230885;
	/**
	 * SettingFragment sets VersionClickListener.instance on this row, so a tap shows the version
	 * string in a toast.
	 */
	public final static int layout_version = 2131230886;
	public final static int left = 2131230887;
	public final static int line1 = 2131230888;
	public final static int line3 = 2131230889;
	public final static int listMode = 2131230890;
	public final static int list_item = 2131230891;
	public final static int load_more_load_complete_view = 2131230892;
	public final static int load_more_load_end_view = 2131230893;
	public final static int load_more_load_fail_view = 2131230894;
	public final static int load_more_loading_view = 2131230895;
	public final static int loading_progress = 2131230896;
	public final static int loading_text = 2131230897;
	public final static int masked = 2131230898;
	public final static int message = 2131230899;
	public final static int middle = 2131230900;
	public final static int mini = 2131230901;
	public final static int month_grid = 2131230902;
	public final static int month_navigation_bar = 2131230903;
	public final static int month_navigation_fragment_toggle = 2131230904;
	public final static int month_navigation_next = 2131230905;
	public final static int month_navigation_previous = 2131230906;
	public final static int month_title = 2131230907;
	public final static int mtrl_calendar_day_selector_frame = 2131230908;
	public final static int mtrl_calendar_days_of_week = 2131230909;
	public final static int mtrl_calendar_frame = 2131230910;
	public final static int mtrl_calendar_main_pane = 2131230911;
	public final static int mtrl_calendar_months = 2131230912;
	public final static int mtrl_calendar_selection_frame = 2131230913;
	public final static int mtrl_calendar_text_input_frame = 2131230914;
	public final static int mtrl_calendar_year_selector_frame = 2131230915;
	public final static int mtrl_card_checked_layer_id = 2131230916;
	public final static int mtrl_child_content_container = 2131230917;
	public final static int mtrl_internal_children_alpha_tag = 2131230918;
	public final static int mtrl_picker_fullscreen = 2131230919;
	public final static int mtrl_picker_header = 2131230920;
	public final static int mtrl_picker_header_selection_text = 2131230921;
	public final static int mtrl_picker_header_title_and_selection = 2131230922;
	public final static int mtrl_picker_header_toggle = 2131230923;
	public final static int mtrl_picker_text_input_date = 2131230924;
	public final static int mtrl_picker_text_input_range_end = 2131230925;
	public final static int mtrl_picker_text_input_range_start = 2131230926;
	public final static int mtrl_picker_title_text = 2131230927;
	public final static int multiply = 2131230928;
	public final static int navigation_header_container = 2131230929;
	public final static int never = 2131230930;
	public final static int noScroll = 2131230931;
	public final static int none = 2131230932;
	public final static int normal = 2131230933;
	public final static int notification_background = 2131230934;
	public final static int notification_main_column = 2131230935;
	public final static int notification_main_column_container = 2131230936;
	public final static int off = 2131230937;
	public final static int on = 2131230938;
	public final static int onAttachStateChangeListener = 2131230939;
	public final static int onDateChanged = 2131230940;
	public final static int outline = 2131230941;
	public final static int parallax = 2131230942;
	public final static int parentPanel = 2131230943;
	public final static int parent_matrix = 2131230944;
	public final static int password_toggle = 2131230945;
	public final static int peekHeight = 2131230946;
	public final static int pin = 2131230947;
	public final static int progress_circular = 2131230948;
	public final static int progress_horizontal = 2131230949;
	public final static int radio = 2131230950;
	public final static int recycler_view = 2131230951;
	public final static int right = 2131230952;
	public final static int right_icon = 2131230953;
	public final static int right_side = 2131230954;
	public final static int rounded = 2131230955;
	public final static int row_index_key = 2131230956;
	public final static int save_non_transition_alpha = 2131230957;
	public final static int save_overlay_view = 2131230958;
	public final static int scale = 2131230959;
	public final static int screen = 2131230960;
	public final static int scroll = 2131230961;
	public final static int scrollIndicatorDown = 2131230962;
	public final static int scrollIndicatorUp = 2131230963;
	public final static int scrollView = 2131230964;
	public final static int scrollable = 2131230965;
	public final static int search_badge = 2131230966;
	public final static int search_bar = 2131230967;
	public final static int search_button = 2131230968;
	public final static int search_close_btn = 2131230969;
	public final static int search_edit_frame = 2131230970;
	public final static int search_go_btn = 2131230971;
	public final static int search_mag_icon = 2131230972;
	public final static int search_plate = 2131230973;
	public final static int search_src_text = 2131230974;
	public final static int search_voice_btn = 2131230975;
	public final static int select_dialog_listview = 2131230976;
	public final static int selected = 2131230977;
	public final static int shortcut = 2131230978;
	public final static int showCustom = 2131230979;
	public final static int showHome = 2131230980;
	public final static int showTitle = 2131230981;
	public final static int skipCollapsed = 2131230982;
	public final static int slide = 2131230983;
	public final static int smallLabel = 2131230984;
	public final static int snackbar_action = 2131230985;
	public final static int snackbar_text = 2131230986;
	public final static int snap = 2131230987;
	public final static int snapMargins = 2131230988;
	public final static int spacer = 2131230989;
	public final static int splash_container = 2131230990;
	public final static int split_action_bar = 2131230991;
	public final static int src_atop = 2131230992;
	public final static int src_in = 2131230993;
	public final static int src_over = 2131230994;
	public final static int srl_classics_arrow = 2131230995;
	public final static int srl_classics_center = 2131230996;
	public final static int srl_classics_progress = 2131230997;
	public final static int srl_classics_title = 2131230998;
	public final static int srl_classics_update = 2131230999;
	public final static int start = 2131231000;
	public final static int stretch = 2131231001;
	public final static int submenuarrow = 2131231002;
	public final static int submit_area = 2131231003;
	public final static int tabMode = 2131231004;
	public final static int tab_layout = 2131231005;
	public final static int tag_accessibility_actions = 2131231006;
	public final static int tag_accessibility_clickable_spans = 2131231007;
	public final static int tag_accessibility_heading = 2131231008;
	public final static int tag_accessibility_pane_title = 2131231009;
	public final static int tag_screen_reader_focusable = 2131231010;
	public final static int tag_transition_group = 2131231011;
	public final static int tag_unhandled_key_event_manager = 2131231012;
	public final static int tag_unhandled_key_listeners = 2131231013;
	public final static int test_checkbox_android_button_tint = 2131231014;
	public final static int test_checkbox_app_button_tint = 2131231015;
	public final static int text = 2131231016;
	public final static int text2 = 2131231017;
	public final static int textEnd = 2131231018;
	public final static int textSpacerNoButtons = 2131231019;
	public final static int textSpacerNoTitle = 2131231020;
	public final static int textStart = 2131231021;
	public final static int textWatcher = 2131231022;
	public final static int text_input_end_icon = 2131231023;
	public final static int text_input_start_icon = 2131231024;
	public final static int textinput_counter = 2131231025;
	public final static int textinput_error = 2131231026;
	public final static int textinput_helper_text = 2131231027;
	public final static int textinput_placeholder = 2131231028;
	public final static int textinput_prefix_text = 2131231029;
	public final static int textinput_suffix_text = 2131231030;
	public final static int time = 2131231031;
	public final static int title = 2131231032;
	public final static int titleDividerNoCustom = 2131231033;
	public final static int title_template = 2131231034;
	public final static int top = 2131231035;
	public final static int topPanel = 2131231036;
	public final static int touch_outside = 2131231037;
	public final static int transition_current_scene = 2131231038;
	public final static int transition_layout_save = 2131231039;
	public final static int transition_position = 2131231040;
	public final static int transition_scene_layoutid_cache = 2131231041;
	public final static int transition_transform = 2131231042;
	public final static int tv_answer = 2131231043;
	public final static int tv_author = 2131231044;
	public final static int tv_cancel = 2131231045;
	public final static int tv_content = 2131231046;
	public final static int tv_exam_1 = 2131231047;
	public final static int tv_exam_4 = 2131231048;
	public final static int tv_explain = 2131231049;
	public final static int tv_index = 2131231050;
	public final static int tv_order_exercise_1 = 2131231051;
	public final static int tv_order_exercise_4 = 2131231052;
	public final static int tv_prompt = 2131231053;
	public final static int tv_random_exercise_1 = 2131231054;
	public final static int tv_random_exercise_4 = 2131231055;
	public final static int tv_result = 2131231056;
	public final static int tv_review = 2131231057;
	public final static int tv_start_time = 2131231058;
	public final static int tv_subject = 2131231059;
	public final static int tv_sure = 2131231060;
	public final static int tv_time = 2131231061;
	/**
	 * WebTitleChromeClient passes this id to WebActivity.getCachedView and casts the result to
	 * TextView each time a page title arrives.
	 */
	public final static int tv_title = 2131231062;
	public final static int tv_type = 2131231063;
	/**
	 * SettingFragment casts this view to TextView in onViewCreated and sets its text to the string
	 * from q.e().
	 */
	public final static int tv_version = 2131231064;
	public final static int unchecked = 2131231065;
	public final static int uniform = 2131231066;
	public final static int unlabeled = 2131231067;
	public final static int up = 2131231068;
	public final static int useLogo = 2131231069;
	public final static int view_offset_helper = 2131231070;
	public final static int view_pager2 = 2131231071;
	public final static int visible = 2131231072;
	public final static int withText = 2131231073;
	public final static int withinBounds = 2131231074;
	public final static int wrap_content = 2131231075;
	/**
	 * This is the highest value in the table. The gap of 356 from ALT matches the 357 names, so
	 * the run has no holes.
	 */
	public final static int zero_corner_chip = 2131231076;
}
