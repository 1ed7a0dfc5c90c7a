package com.dorlera.nutrition;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int mapType=0x7f010003;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000a;
        public static final int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class drawable {
        public static final int add_food=0x7f020000;
        public static final int add_food_header=0x7f020001;
        public static final int add_textbox=0x7f020002;
        public static final int addfood_header=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int bg_calories=0x7f020005;
        public static final int bg_dialoug=0x7f020006;
        public static final int bmi=0x7f020007;
        public static final int bmi_btn=0x7f020008;
        public static final int bmi_header=0x7f020009;
        public static final int boy=0x7f02000a;
        public static final int common_signin_btn_icon_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000f;
        public static final int common_signin_btn_icon_focus_dark=0x7f020010;
        public static final int common_signin_btn_icon_focus_light=0x7f020011;
        public static final int common_signin_btn_icon_light=0x7f020012;
        public static final int common_signin_btn_icon_normal_dark=0x7f020013;
        public static final int common_signin_btn_icon_normal_light=0x7f020014;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020015;
        public static final int common_signin_btn_icon_pressed_light=0x7f020016;
        public static final int common_signin_btn_text_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020019;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001a;
        public static final int common_signin_btn_text_disabled_light=0x7f02001b;
        public static final int common_signin_btn_text_focus_dark=0x7f02001c;
        public static final int common_signin_btn_text_focus_light=0x7f02001d;
        public static final int common_signin_btn_text_light=0x7f02001e;
        public static final int common_signin_btn_text_normal_dark=0x7f02001f;
        public static final int common_signin_btn_text_normal_light=0x7f020020;
        public static final int common_signin_btn_text_pressed_dark=0x7f020021;
        public static final int common_signin_btn_text_pressed_light=0x7f020022;
        public static final int ft_btn=0x7f020023;
        public static final int graph=0x7f020024;
        public static final int graph_header=0x7f020025;
        public static final int header=0x7f020026;
        public static final int history=0x7f020027;
        public static final int history_header=0x7f020028;
        public static final int ic_launcher=0x7f020029;
        public static final int ic_plusone_medium_off_client=0x7f02002a;
        public static final int ic_plusone_small_off_client=0x7f02002b;
        public static final int ic_plusone_standard_off_client=0x7f02002c;
        public static final int ic_plusone_tall_off_client=0x7f02002d;
        public static final int ice_cream_choc=0x7f02002e;
        public static final int item=0x7f02002f;
        public static final int lbl=0x7f020030;
        public static final int lbs_btn=0x7f020031;
        public static final int nutrition_data=0x7f020032;
        public static final int profile=0x7f020033;
        public static final int screenbg1=0x7f020034;
        public static final int setting_btn=0x7f020035;
        public static final int setting_header=0x7f020036;
        public static final int spiner=0x7f020037;
        public static final int splash=0x7f020038;
        public static final int textbox=0x7f020039;
        public static final int textview_border=0x7f02003a;
        public static final int textview_border_profile=0x7f02003b;
    }
    public static final class id {
        public static final int btnadd=0x7f090019;
        public static final int btncalc=0x7f090018;
        public static final int btnclose=0x7f090042;
        public static final int btngraph=0x7f090017;
        public static final int btnhistory=0x7f090016;
        public static final int btnmonth=0x7f09002b;
        public static final int btnnutritiondata=0x7f090015;
        public static final int btnok=0x7f090047;
        public static final int btnsave=0x7f090011;
        public static final int btnsearch=0x7f09002e;
        public static final int btnsetting=0x7f090013;
        public static final int btnweek=0x7f09002a;
        public static final int graphdate=0x7f090028;
        public static final int historydate=0x7f090030;
        public static final int hybrid=0x7f090000;
        public static final int img=0x7f090012;
        public static final int imggraph=0x7f090029;
        public static final int imgphoto=0x7f090035;
        public static final int layout_admob_banner=0x7f09001a;
        public static final int lblactivity=0x7f09000f;
        public static final int lblage=0x7f090009;
        public static final int lblcal=0x7f090046;
        public static final int lblcalary=0x7f090022;
        public static final int lblcalories=0x7f090014;
        public static final int lblcalories1=0x7f09001c;
        public static final int lblcarb=0x7f090040;
        public static final int lblcount_calary=0x7f090023;
        public static final int lbldate=0x7f090034;
        public static final int lblfat=0x7f09003a;
        public static final int lblfiber=0x7f09003e;
        public static final int lblgender=0x7f09000b;
        public static final int lblheader=0x7f090024;
        public static final int lblheight=0x7f090005;
        public static final int lblitem_name=0x7f090026;
        public static final int lblitem_type=0x7f09001e;
        public static final int lblitemname=0x7f090049;
        public static final int lblpref=0x7f090032;
        public static final int lblprot=0x7f09003c;
        public static final int lblqty=0x7f090036;
        public static final int lbltemp=0x7f090021;
        public static final int lbltemp1=0x7f090031;
        public static final int lbltmp=0x7f09002c;
        public static final int lbltmp1=0x7f090033;
        public static final int lbltmp2=0x7f09004a;
        public static final int lbltmp3=0x7f09004b;
        public static final int lbltype=0x7f09001d;
        public static final int lblunit=0x7f090020;
        public static final int lblweight=0x7f090007;
        public static final int lstall=0x7f09001b;
        public static final int lstfastfood=0x7f090027;
        public static final int lsthistory=0x7f09002f;
        public static final int lsttodaystatus=0x7f090048;
        public static final int lsttype=0x7f090025;
        public static final int menu_settings=0x7f09004c;
        public static final int none=0x7f090001;
        public static final int normal=0x7f090002;
        public static final int numberPicker1=0x7f090045;
        public static final int r1=0x7f09000c;
        public static final int rbtnfemale=0x7f09000e;
        public static final int rbtnmale=0x7f09000d;
        public static final int satellite=0x7f090003;
        public static final int spinneractivity=0x7f090010;
        public static final int swsetting=0x7f090043;
        public static final int terrain=0x7f090004;
        public static final int txt=0x7f090044;
        public static final int txt_unit=0x7f09001f;
        public static final int txtage=0x7f09000a;
        public static final int txtcalories=0x7f090039;
        public static final int txtcarb=0x7f090041;
        public static final int txtfat=0x7f09003b;
        public static final int txtfiber=0x7f09003f;
        public static final int txtheight=0x7f090006;
        public static final int txtprot=0x7f09003d;
        public static final int txtqty=0x7f090037;
        public static final int txtunit=0x7f090038;
        public static final int txtsearch=0x7f09002d;
        public static final int txtweight=0x7f090008;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f060000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_type=0x7f030001;
        public static final int add_food=0x7f030002;
        public static final int all_category_dialog=0x7f030003;
        public static final int calorie_calc=0x7f030004;
        public static final int check_calary=0x7f030005;
        public static final int display_food=0x7f030006;
        public static final int display_item=0x7f030007;
        public static final int display_list_item=0x7f030008;
        public static final int display_type=0x7f030009;
        public static final int graph=0x7f03000a;
        public static final int graph_dialoug=0x7f03000b;
        public static final int history=0x7f03000c;
        public static final int history_date_picker=0x7f03000d;
        public static final int history_dialoug=0x7f03000e;
        public static final int history_record=0x7f03000f;
        public static final int item_detail=0x7f030010;
        public static final int setting=0x7f030011;
        public static final int showcalories_dialoug=0x7f030012;
        public static final int splash_activity_layout=0x7f030013;
        public static final int today_status=0x7f030014;
        public static final int userfood_record=0x7f030015;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class string {
        public static final int app_name=0x7f05001a;
        public static final int auth_client_needs_enabling_title=0x7f050015;
        public static final int auth_client_needs_installation_title=0x7f050016;
        public static final int auth_client_needs_update_title=0x7f050017;
        public static final int auth_client_play_services_err_notification_msg=0x7f050018;
        public static final int auth_client_requested_by_msg=0x7f050019;
        public static final int auth_client_using_bad_version_title=0x7f050014;
        public static final int banner_admob_section_id=0x7f05001e;
        public static final int common_google_play_services_enable_button=0x7f050006;
        public static final int common_google_play_services_enable_text=0x7f050005;
        public static final int common_google_play_services_enable_title=0x7f050004;
        public static final int common_google_play_services_install_button=0x7f050003;
        public static final int common_google_play_services_install_text_phone=0x7f050001;
        public static final int common_google_play_services_install_text_tablet=0x7f050002;
        public static final int common_google_play_services_install_title=0x7f050000;
        public static final int common_google_play_services_invalid_account_text=0x7f05000c;
        public static final int common_google_play_services_invalid_account_title=0x7f05000b;
        public static final int common_google_play_services_network_error_text=0x7f05000a;
        public static final int common_google_play_services_network_error_title=0x7f050009;
        public static final int common_google_play_services_unknown_issue=0x7f05000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f050010;
        public static final int common_google_play_services_unsupported_text=0x7f05000f;
        public static final int common_google_play_services_unsupported_title=0x7f05000e;
        public static final int common_google_play_services_update_button=0x7f050011;
        public static final int common_google_play_services_update_text=0x7f050008;
        public static final int common_google_play_services_update_title=0x7f050007;
        public static final int common_signin_button_text=0x7f050012;
        public static final int common_signin_button_text_long=0x7f050013;
        public static final int food_name=0x7f05001d;
        public static final int hello_world=0x7f05001c;
        public static final int interstitial_admob_section_id=0x7f05001f;
        public static final int menu_settings=0x7f05001b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs=new int[]{
            0x7f010000,
            0x7f010001,
            0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] MapAttrs=new int[]{
            0x7f010003,
            0x7f010004,
            0x7f010005,
            0x7f010006,
            0x7f010007,
            0x7f010008,
            0x7f010009,
            0x7f01000a,
            0x7f01000b,
            0x7f01000c,
            0x7f01000d,
            0x7f01000e,
            0x7f01000f,
            0x7f010010
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
