package com.calbevik.common;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int base_dp_20 = 2131165267;
        public static final int base_dp_56 = 2131165268;
        public static final int base_dp_8 = 2131165269;
    }

    public static final class drawable {


        private drawable() {
        }

        public static final int btn_bg_blue = 2131230903;
        public static final int btn_bg_red = 2131230904;
        public static final int btn_buy_vip_bg = 2131230905;
        public static final int btn_pricacy_policy_enter_bg = 2131230916;
        public static final int btn_public_bg = 2131230917;
        public static final int btn_set_bg = 2131230925;
        public static final int btn_update_cancle = 2131230926;
        public static final int btn_vip_ali_check_bg = 2131230927;
        public static final int btn_vip_ali_normal_bg = 2131230928;
        public static final int btn_vip_notice_bg = 2131230929;
        public static final int btn_vip_wechart_check_bg = 2131230930;
        public static final int btn_vip_wechart_normal_bg = 2131230931;
        public static final int dialog_edit_bg = 2131230949;
        public static final int dialog_upate_bg = 2131230951;
        public static final int dislike_icon = 2131230952;
        public static final int item_vip_check_bg = 2131230994;
        public static final int item_vip_normal_bg = 2131230995;
        public static final int login_bg = 2131231247;
        public static final int mediation_btn_bg_creative = 2131231267;
        public static final int pg = 2131231297;
        public static final int pricacy_policy_title_bg = 2131231305;
        public static final int public_fff_fff_10_bg = 2131231307;
        public static final int public_fff_fff_16_bg = 2131231308;
        public static final int public_fff_fff_18_bg = 2131231309;
        public static final int shape_hong = 2131231345;
        public static final int splash_bg_custom_skip_view = 2131231356;
        public static final int tt_ad_cover_btn_begin_bg = 2131231362;
        public static final int tv_vip_check_bg = 2131231526;
        public static final int tv_vip_normal_bg = 2131231527;
        public static final int unlock_ad_bg = 2131231542;
        public static final int vip_bg = 2131231546;
        public static final int vip_bottom_bg = 2131231547;
        public static final int vip_pay_type_bg = 2131231548;
    }

    public static final class id {
        private id() {
        }

        public static final int developer_test = 2131296482;
        public static final int function_test = 2131296546;
        public static final int icon = 2131296564;
        public static final int img_back = 2131296594;
        public static final int img_progress = 2131296608;
        public static final int ll_back = 2131297342;
        public static final int ll_seconds = 2131297361;
        public static final int ll_title_bg = 2131297371;
        public static final int native_ad_close = 2131297458;
        public static final int native_ad_content_image_area = 2131297459;
        public static final int native_ad_desc = 2131297460;
        public static final int native_ad_from = 2131297461;
        public static final int native_ad_image = 2131297462;
        public static final int native_ad_install_btn = 2131297463;
        public static final int native_ad_logo = 2131297464;
        public static final int native_ad_logo_container = 2131297465;
        public static final int native_ad_shake_view_container = 2131297466;
        public static final int native_ad_slide_view_container = 2131297467;
        public static final int native_ad_title = 2131297468;
        public static final int native_self_adlogo = 2131297470;

        public static final int permission_test = 2131297515;
        public static final int privacy_test = 2131297533;
        public static final int progressBar1 = 2131297536;
        public static final int rl_ad_root = 2131297558;
        public static final int six_info = 2131297617;
        public static final int tv_agree = 2131297753;
        public static final int tv_content = 2131297765;
        public static final int tv_dialog_cancle = 2131297771;
        public static final int tv_dialog_content = 2131297772;
        public static final int tv_dialog_enter = 2131297773;
        public static final int tv_dialog_title = 2131297774;
        public static final int tv_disagree = 2131297775;
        public static final int tv_enter = 2131297778;
        public static final int tv_message = 2131297790;
        public static final int tv_progress_content = 2131297801;
        public static final int tv_progress_title = 2131297802;
        public static final int tv_right = 2131297806;
        public static final int tv_seconds = 2131297809;
        public static final int tv_title = 2131297828;
        public static final int version_test = 2131297862;
        public static final int webview1 = 2131297888;
        public static final int wv_goods_content = 2131297902;
        public static final int btn_cancel = 2131296394;
        public static final int btn_submit = 2131296407;
        public static final int btn_update = 2131296408;
        public static final int edt_content = 2131296506;
        public static final int edt_password = 2131296509;

    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_rtext_web = 2131492911;
        public static final int activity_web = 2131492913;
        public static final int item_floating_chunjing = 2131492980;
        public static final int layout_native_self_mix = 2131493186;
        public static final int public_title = 2131493257;
        public static final int title_layout = 2131493307;
        public static final int dialog_eidt_layout = 2131492939;
        public static final int dialog_password_layout = 2131492940;
        public static final int dialog_privacy_policy_layout = 2131492943;
        public static final int dialog_progress_layout = 2131492944;
        public static final int dialog_public_text_layout = 2131492945;
        public static final int dialog_update_layout = 2131492952;
        public static final int dialog_welcome_layout = 2131492953;
        public static final int top_notice_layout = 2131493309;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ad_close = 2131623936;
        public static final int close_ad_bg = 2131623938;
        public static final int icon_book = 2131623967;
        public static final int icon_check_privacy_bg = 2131623974;
        public static final int icon_check_vip_bg = 2131623979;
        public static final int icon_clo = 2131623980;
        public static final int icon_close_login_bg = 2131623983;
        public static final int icon_close_vip_dialog = 2131623984;
        public static final int icon_float_chunjing = 2131623998;
        public static final int icon_hyd = 2131624028;
        public static final int icon_item_normal_vip_bg = 2131624029;
        public static final int icon_llgm = 2131624033;
        public static final int icon_login_bg = 2131624035;
        public static final int icon_logo_bg = 2131624036;
        public static final int icon_normal_privacy_bg = 2131624053;
        public static final int icon_open_vip_bg = 2131624058;
        public static final int icon_progress_bg = 2131624072;
        public static final int icon_qq_bg = 2131624074;
        public static final int icon_reward_ad = 2131624077;
        public static final int icon_reward_bg = 2131624078;
        public static final int icon_tiem_chech_vip_bg = 2131624102;
        public static final int icon_to_vip_bg = 2131624104;
        public static final int icon_unlock_bg = 2131624108;
        public static final int icon_update_bg = 2131624109;
        public static final int icon_v_dialog = 2131624113;
        public static final int icon_vip_111 = 2131624114;
        public static final int icon_vip_222 = 2131624115;
        public static final int icon_vip_333 = 2131624116;
        public static final int icon_vip_ali_pay_bg = 2131624117;
        public static final int icon_vip_bg = 2131624118;
        public static final int icon_vip_center = 2131624119;
        public static final int icon_vip_dia_4 = 2131624120;
        public static final int icon_vip_notice_bg = 2131624121;
        public static final int icon_vip_pay_select_bg = 2131624122;
        public static final int icon_vip_title_bg = 2131624123;
        public static final int icon_vip_top = 2131624124;
        public static final int icon_vip_tq_1_bg = 2131624125;
        public static final int icon_vip_tq_2_bg = 2131624126;
        public static final int icon_vip_tq_3_bg = 2131624127;
        public static final int icon_vip_tq_4_bg = 2131624128;
        public static final int icon_vip_tq_5_bg = 2131624129;
        public static final int icon_vip_tq_6_bg = 2131624130;
        public static final int icon_vip_wx_pay_bg = 2131624131;
        public static final int icon_wehcart_pay_bg = 2131624135;
        public static final int icon_weichart_bg = 2131624136;
        public static final int icon_welcome_bg = 2131624137;
        public static final int icon_yhj = 2131624139;
        public static final int img_back_black_bg = 2131624141;
        public static final int img_back_white_bg = 2131624142;
        public static final int img_login_title = 2131624148;
        public static final int iocn_normal_vip_bg = 2131624150;
        public static final int main_title_bg = 2131624163;
        public static final int tv_login_title_text = 2131624209;
        public static final int vip_tequan_bg = 2131624210;
    }

    public static final class string {
        private string() {
        }

        public static final int app_id = 2131820572;
        public static final int csj_app_id = 2131820588;
        public static final int my_app_name = 2131820724;
        public static final int taku_app_id = 2131820779;
        public static final int taku_app_key = 2131820780;
        public static final int umeng_key = 2131820957;
    }

    public static final class style {
        private style() {
        }

        public static final int CustomBottomSheetDialogTheme = 2131886363;
        public static final int CustomBottomSheetStyle = 2131886364;
        public static final int Theme_NewBrain = 2131886698;
        public static final int mydialog = 2131887159;
    }

    public static final class color {
        private color() {
        }

        public static final int teal_200 = 2131100439;
    }

    public static final class animator {
        private animator() {
        }

        public static final int press_zoom = 2130837536;
    }

}
