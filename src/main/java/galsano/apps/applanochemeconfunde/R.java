package galsano.apps.applanochemeconfunde;

public final class R {
    public static final class attr {
        public static final int confirm_logout=0x7f01000c;
        public static final int fetch_user_info=0x7f01000d;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int done_button_text=0x7f010004;
        public static final int done_button_background=0x7f010006;
        public static final int multi_select=0x7f010007;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_search_box=0x7f01000b;
        public static final int title_text=0x7f010003;
        public static final int title_bar_background=0x7f010005;
        public static final int show_title_bar=0x7f010002;
        public static final int extra_fields=0x7f010001;
        public static final int show_pictures=0x7f010000;
        public static final int is_cropped=0x7f010011;
        public static final int preset_size=0x7f010010;
    }
    public static final class color {
        public static final int com_facebook_blue=0x7f050002;
        public static final int com_facebook_picker_search_bar_background=0x7f050000;
        public static final int com_facebook_picker_search_bar_text=0x7f050001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f050004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f050003;
        public static final int com_facebook_loginview_text_color=0x7f050006;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f050005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f04000e;
        public static final int activity_vertical_margin=0x7f04000f;
        public static final int com_facebook_picker_place_image_size=0x7f040000;
        public static final int com_facebook_picker_divider_width=0x7f040001;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f040002;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f040003;
        public static final int com_facebook_loginview_padding_left=0x7f040004;
        public static final int com_facebook_loginview_padding_right=0x7f040005;
        public static final int com_facebook_loginview_padding_top=0x7f040006;
        public static final int com_facebook_loginview_padding_bottom=0x7f040007;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f040008;
        public static final int com_facebook_loginview_text_size=0x7f040009;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f04000a;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f04000b;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f04000c;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f04000d;
    }
    public static final class drawable {
        public static final int accesorio=0x7f020000;
        public static final int barra_fondo=0x7f020001;
        public static final int boton=0x7f020002;
        public static final int cabecera_fondo=0x7f020003;
        public static final int com_facebook_button_blue=0x7f020004;
        public static final int com_facebook_button_blue_focused=0x7f020005;
        public static final int com_facebook_button_blue_normal=0x7f020006;
        public static final int com_facebook_button_blue_pressed=0x7f020007;
        public static final int com_facebook_button_check=0x7f020008;
        public static final int com_facebook_button_check_off=0x7f020009;
        public static final int com_facebook_button_check_on=0x7f02000a;
        public static final int com_facebook_button_grey_focused=0x7f02000b;
        public static final int com_facebook_button_grey_normal=0x7f02000c;
        public static final int com_facebook_button_grey_pressed=0x7f02000d;
        public static final int com_facebook_close=0x7f02000e;
        public static final int com_facebook_inverse_icon=0x7f02000f;
        public static final int com_facebook_list_divider=0x7f020010;
        public static final int com_facebook_list_section_header_background=0x7f020011;
        public static final int com_facebook_loginbutton_silver=0x7f020012;
        public static final int com_facebook_logo=0x7f020013;
        public static final int com_facebook_picker_default_separator_color=0x7f020062;
        public static final int com_facebook_picker_item_background=0x7f020014;
        public static final int com_facebook_picker_list_focused=0x7f020015;
        public static final int com_facebook_picker_list_longpressed=0x7f020016;
        public static final int com_facebook_picker_list_pressed=0x7f020017;
        public static final int com_facebook_picker_list_selector=0x7f020018;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020019;
        public static final int com_facebook_picker_list_selector_disabled=0x7f02001a;
        public static final int com_facebook_picker_magnifier=0x7f02001b;
        public static final int com_facebook_picker_top_button=0x7f02001c;
        public static final int com_facebook_place_default_icon=0x7f02001d;
        public static final int com_facebook_profile_default_icon=0x7f02001e;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02001f;
        public static final int com_facebook_profile_picture_blank_square=0x7f020020;
        public static final int com_facebook_tooltip_black_background=0x7f020021;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f020022;
        public static final int com_facebook_tooltip_black_topnub=0x7f020023;
        public static final int com_facebook_tooltip_black_xout=0x7f020024;
        public static final int com_facebook_tooltip_blue_background=0x7f020025;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020026;
        public static final int com_facebook_tooltip_blue_topnub=0x7f020027;
        public static final int com_facebook_tooltip_blue_xout=0x7f020028;
        public static final int com_facebook_top_background=0x7f020029;
        public static final int com_facebook_top_button=0x7f02002a;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f02002b;
        public static final int defaultfondo=0x7f02002c;
        public static final int entra=0x7f02002d;
        public static final int entra_large=0x7f02002e;
        public static final int flag_azul=0x7f02002f;
        public static final int flag_azul_recto=0x7f020030;
        public static final int flag_azure=0x7f020031;
        public static final int flag_purple=0x7f020032;
        public static final int fondo=0x7f020033;
        public static final int fondo_inicio=0x7f020034;
        public static final int fondo_navbar_=0x7f020035;
        public static final int fondo_tranparente=0x7f020036;
        public static final int globo=0x7f020037;
        public static final int ic_launcher=0x7f020038;
        public static final int ic_launcher2=0x7f020039;
        public static final int ic_launcher_esencia=0x7f02003a;
        public static final int ico1=0x7f02003b;
        public static final int ico1_des=0x7f02003c;
        public static final int ico2=0x7f02003d;
        public static final int ico2_des=0x7f02003e;
        public static final int ico3=0x7f02003f;
        public static final int ico3_des=0x7f020040;
        public static final int ico4=0x7f020041;
        public static final int ico4_des=0x7f020042;
        public static final int ico5=0x7f020043;
        public static final int ico5_des=0x7f020044;
        public static final int ico6=0x7f020045;
        public static final int ico6_des=0x7f020046;
        public static final int icon=0x7f020047;
        public static final int icon_dialogo=0x7f020048;
        public static final int img_noticias=0x7f020049;
        public static final int iniciaconf_large=0x7f02004a;
        public static final int iniciaconfb=0x7f02004b;
        public static final int logo_izq=0x7f02004c;
        public static final int logoportada=0x7f02004d;
        public static final int logoportada_large=0x7f02004e;
        public static final int marker_azul=0x7f02004f;
        public static final int navbar_old=0x7f020050;
        public static final int navbar_otra=0x7f020051;
        public static final int navbar_plana=0x7f020052;
        public static final int navbar_plana_larga=0x7f020053;
        public static final int no_img=0x7f020054;
        public static final int olvidaste=0x7f020055;
        public static final int olvidaste_large=0x7f020056;
        public static final int registar_manual=0x7f020057;
        public static final int registar_manual_large=0x7f020058;
        public static final int registrate=0x7f020059;
        public static final int registrate_large=0x7f02005a;
        public static final int splash=0x7f02005b;
        public static final int transparente=0x7f02005c;
        public static final int volver=0x7f02005d;
        public static final int volver_large=0x7f02005e;
        public static final int web_search=0x7f02005f;
        public static final int yasoyusuario=0x7f020060;
        public static final int yasoyusuario_large=0x7f020061;
    }
    public static final class id {
        public static final int com_facebook_picker_image=0x7f09001f;
        public static final int com_facebook_picker_done_button=0x7f090025;
        public static final int com_facebook_picker_checkbox_stub=0x7f090022;
        public static final int com_facebook_picker_profile_pic_stub=0x7f090020;
        public static final int com_facebook_picker_title_bar_stub=0x7f090027;
        public static final int com_facebook_picker_list_view=0x7f09001a;
        public static final int com_facebook_picker_activity_circle=0x7f09001b;
        public static final int com_facebook_login_activity_progress_bar=0x7f09001c;
        public static final int com_facebook_picker_row_activity_circle=0x7f09001d;
        public static final int com_facebook_picker_checkbox=0x7f09001e;
        public static final int com_facebook_picker_divider=0x7f090026;
        public static final int com_facebook_picker_title=0x7f090021;
        public static final int com_facebook_picker_top_bar=0x7f090024;
        public static final int com_facebook_picker_list_section_header=0x7f090023;
        public static final int com_facebook_picker_title_bar=0x7f090028;
        public static final int picker_subtitle=0x7f090029;
        public static final int com_facebook_search_bar_view=0x7f09002a;
        public static final int com_facebook_picker_search_text=0x7f09002b;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f09002d;
        public static final int com_facebook_body_frame=0x7f09002c;
        public static final int com_facebook_button_xout=0x7f09002e;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f09002f;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f090030;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f090031;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f090032;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f090033;
        public static final int sign_in_button=0x7f090006;
        public static final int olvide_pass=0x7f090007;
        public static final int volver=0x7f090008;
        public static final int login=0x7f090005;
        public static final int password=0x7f090004;
        public static final int email=0x7f090003;
        public static final int small=0x7f090002;
        public static final int normal=0x7f090001;
        public static final int large=0x7f090000;
        public static final int button1=0x7f09000e;
        public static final int button2=0x7f09000f;
        public static final int button3=0x7f090010;
        public static final int button4=0x7f090011;
        public static final int button5=0x7f090014;
        public static final int button6=0x7f090017;
        public static final int webViewMain=0x7f090012;
        public static final int editTextPush=0x7f090013;
        public static final int textViewSubscripcionVencida=0x7f090015;
        public static final int textViewDescripcionProducto=0x7f090016;
        public static final int instructionsOrLink=0x7f090018;
        public static final int buttonLoginLogout=0x7f090019;
        public static final int relativeLayoutMain=0x7f09000d;
        public static final int login_status=0x7f09000b;
        public static final int login_status_message=0x7f09000c;
        public static final int webView1=0x7f09000a;
        public static final int button_iniciafb=0x7f090038;
        public static final int button_yasoy=0x7f090039;
        public static final int button_registrate=0x7f09003a;
        public static final int info=0x7f090037;
        public static final int icon1=0x7f09003f;
        public static final int title1=0x7f090040;
        public static final int desc1=0x7f090041;
        public static final int flecha1=0x7f090042;
        public static final int linearLayoutWebView=0x7f090009;
        public static final int imageViewCabecera=0x7f09003e;
        public static final int imageViewApartado=0x7f090035;
        public static final int textViewUsuario=0x7f090034;
        public static final int relativeLayoutInicio=0x7f090036;
        public static final int linearLayoutItemMapa=0x7f09003b;
        public static final int imageViewMapa=0x7f09003c;
        public static final int textViewMapa=0x7f09003d;
        public static final int action_settings=0x7f090043;
    }
    public static final class layout {
        public static final int activity_login=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_pago=0x7f030002;
        public static final int activity_vista_web=0x7f030003;
        public static final int activityfb=0x7f030004;
        public static final int com_facebook_friendpickerfragment=0x7f030005;
        public static final int com_facebook_login_activity_layout=0x7f030006;
        public static final int com_facebook_picker_activity_circle_row=0x7f030007;
        public static final int com_facebook_picker_checkbox=0x7f030008;
        public static final int com_facebook_picker_image=0x7f030009;
        public static final int com_facebook_picker_list_row=0x7f03000a;
        public static final int com_facebook_picker_list_section_header=0x7f03000b;
        public static final int com_facebook_picker_search_box=0x7f03000c;
        public static final int com_facebook_picker_title_bar=0x7f03000d;
        public static final int com_facebook_picker_title_bar_stub=0x7f03000e;
        public static final int com_facebook_placepickerfragment=0x7f03000f;
        public static final int com_facebook_placepickerfragment_list_row=0x7f030010;
        public static final int com_facebook_search_bar_layout=0x7f030011;
        public static final int com_facebook_tooltip_bubble=0x7f030012;
        public static final int com_facebook_usersettingsfragment=0x7f030013;
        public static final int fondo_layout=0x7f030014;
        public static final int inicio=0x7f030015;
        public static final int item_mapa_layout=0x7f030016;
        public static final int layoutprueba=0x7f030017;
        public static final int list_item_layout=0x7f030018;
        public static final int lista_apartados_layout=0x7f030019;
        public static final int prueba=0x7f03001a;
    }
    public static final class menu {
        public static final int pago=0x7f080000;
        public static final int prueba_nueva=0x7f080001;
    }
    public static final class string {
        public static final int app_id=0x7f06001d;
        public static final int app_name=0x7f06001a;
        public static final int action_settings=0x7f06001b;
        public static final int com_facebook_loginview_log_in_button=0x7f060002;
        public static final int com_facebook_loginview_log_out_button=0x7f060001;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f060000;
        public static final int com_facebook_choose_friends=0x7f06000f;
        public static final int com_facebook_loading=0x7f060011;
        public static final int com_facebook_nearby=0x7f060010;
        public static final int com_facebook_picker_done_button_text=0x7f06000e;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f06000d;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f06000c;
        public static final int com_facebook_placepicker_subtitle_format=0x7f06000b;
        public static final int com_facebook_loginview_logged_in_as=0x7f060003;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f060004;
        public static final int com_facebook_loginview_log_out_action=0x7f060005;
        public static final int com_facebook_loginview_cancel_action=0x7f060006;
        public static final int com_facebook_logo_content_description=0x7f060007;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f060008;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f06000a;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f060009;
        public static final int com_facebook_internet_permission_error_message=0x7f060013;
        public static final int com_facebook_requesterror_web_login=0x7f060014;
        public static final int com_facebook_requesterror_relogin=0x7f060015;
        public static final int com_facebook_requesterror_password_changed=0x7f060016;
        public static final int com_facebook_requesterror_reconnect=0x7f060017;
        public static final int com_facebook_requesterror_permissions=0x7f060018;
        public static final int com_facebook_tooltip_default=0x7f060019;
        public static final int action_sign_in_short=0x7f060026;
        public static final int login=0x7f06001e;
        public static final int instructions=0x7f06001f;
        public static final int logout=0x7f060020;
        public static final int info_inicio=0x7f060021;
        public static final int com_facebook_internet_permission_error_title=0x7f060012;
        public static final int hello_world=0x7f06001c;
        public static final int error_invalid_email=0x7f060029;
        public static final int error_invalid_password=0x7f06002a;
        public static final int error_incorrect_password=0x7f06002b;
        public static final int error_field_required=0x7f06002c;
        public static final int login_progress_signing_in=0x7f060028;
        public static final int action_sign_in_register=0x7f060025;
        public static final int action_forgot_password=0x7f060027;
        public static final int prompt_password=0x7f060024;
        public static final int prompt_email=0x7f060023;
        public static final int title_activity_login=0x7f060022;
    }
    public static final class style {
        public static final int AppTheme=0x7f070004;
        public static final int AppBaseTheme=0x7f070003;
        public static final int LoginFormContainer=0x7f070005;
        public static final int com_facebook_loginview_default_style=0x7f070000;
        public static final int com_facebook_loginview_silver_style=0x7f070001;
        public static final int tooltip_bubble_text=0x7f070002;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_facebook_friend_picker_fragment.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_friend_picker_fragment_multi_select multi_select}</code></td><td></td></tr>
           </table>
           @see #com_facebook_friend_picker_fragment_multi_select
         */
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#multi_select}
          attribute's value can be found in the {@link #com_facebook_friend_picker_fragment} array.
        */
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        /** Attributes that can be used with a com_facebook_login_view.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_login_view_confirm_logout confirm_logout}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_login_view_fetch_user_info fetch_user_info}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_login_view_login_text login_text}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_login_view_logout_text logout_text}</code></td><td></td></tr>
           </table>
           @see #com_facebook_login_view_confirm_logout
           @see #com_facebook_login_view_fetch_user_info
           @see #com_facebook_login_view_login_text
           @see #com_facebook_login_view_logout_text
         */
        public static final int[] com_facebook_login_view = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#confirm_logout}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
        */
        public static final int com_facebook_login_view_confirm_logout = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#fetch_user_info}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
        */
        public static final int com_facebook_login_view_fetch_user_info = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#login_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
        */
        public static final int com_facebook_login_view_login_text = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#logout_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
        */
        public static final int com_facebook_login_view_logout_text = 3;
        /** Attributes that can be used with a com_facebook_picker_fragment.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_show_pictures show_pictures}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_extra_fields extra_fields}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_show_title_bar show_title_bar}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_title_text title_text}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_done_button_text done_button_text}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_title_bar_background title_bar_background}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_done_button_background done_button_background}</code></td><td></td></tr>
           </table>
           @see #com_facebook_picker_fragment_done_button_background
           @see #com_facebook_picker_fragment_done_button_text
           @see #com_facebook_picker_fragment_extra_fields
           @see #com_facebook_picker_fragment_show_pictures
           @see #com_facebook_picker_fragment_show_title_bar
           @see #com_facebook_picker_fragment_title_bar_background
           @see #com_facebook_picker_fragment_title_text
         */
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#done_button_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        /**
          <p>This symbol is the offset where the {@link R.attr#done_button_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        /**
          <p>This symbol is the offset where the {@link R.attr#extra_fields}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#show_pictures}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#show_title_bar}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#title_bar_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        /**
          <p>This symbol is the offset where the {@link R.attr#title_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
        */
        public static final int com_facebook_picker_fragment_title_text = 3;
        /** Attributes that can be used with a com_facebook_place_picker_fragment.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_place_picker_fragment_radius_in_meters radius_in_meters}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_place_picker_fragment_results_limit results_limit}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_place_picker_fragment_search_text search_text}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_place_picker_fragment_show_search_box show_search_box}</code></td><td></td></tr>
           </table>
           @see #com_facebook_place_picker_fragment_radius_in_meters
           @see #com_facebook_place_picker_fragment_results_limit
           @see #com_facebook_place_picker_fragment_search_text
           @see #com_facebook_place_picker_fragment_show_search_box
         */
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#radius_in_meters}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
        */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#results_limit}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
        */
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#search_text}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
        */
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#show_search_box}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
        */
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        /** Attributes that can be used with a com_facebook_profile_picture_view.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_profile_picture_view_preset_size preset_size}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_profile_picture_view_is_cropped is_cropped}</code></td><td></td></tr>
           </table>
           @see #com_facebook_profile_picture_view_is_cropped
           @see #com_facebook_profile_picture_view_preset_size
         */
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010010, 0x7f010011
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#is_cropped}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
        */
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#preset_size}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
        */
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    };
}
