/*
 * Provides a fixed table of named int values: 1389 public static int fields and no methods, so
 * every use is a plain field read made from elsewhere in the program. All values are assigned by
 * their initializers when the class is initialized, and nothing in this class assigns them again.
 * Field names appear in ASCII order, and the values rise strictly in that same order, from
 * 2131099649 up to 2131101247, with some integers in between left unused. Callers reach the values
 * only through the class name, since the class cannot be instantiated.
 */
package com.callaro.fslogin;

/**
 * Being final with only static members, the class serves only as a holder, and nothing can extend
 * it. The $ is an ordinary identifier character here, so R$color is one top-level name. A nested
 * class color inside a class R in this package would get the same binary name,
 * com.callaro.fslogin.R$color, so the two could not coexist in one build.
 */
public final class R$color {
    /**
     * The private constructor stops code outside the class from creating an instance, and none is
     * created inside it either. Since every field is static, an instance would hold no state of
     * its own.
     */
    private R$color() {
    }

    /**
     * These fields are not final, so they are not constant variables. As a result, javac cannot
     * fold them into callers, and they cannot serve as switch case labels or annotation values.
     * The first read of any one of them triggers initialization of the whole class, which runs all
     * 1389 initializers. This first value, 2131099649, is the smallest in the table and lies
     * 16382400 below Integer.MAX_VALUE.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099649;
    /**
     * From the first field through androidx_core_secondary_text_default_material_light, the values
     * run without a gap. Inside that run, a field's value equals 2131099649 plus its zero-based
     * position. For example, abc_tint_switch_track, the twenty-fifth field, holds 2131099649 + 24
     * = 2131099673.
     */
    public static int abc_background_cache_hint_selector_material_light = 2131099650;
    public static int abc_btn_colored_borderless_text_material = 2131099651;
    public static int abc_btn_colored_text_material = 2131099652;
    public static int abc_color_highlight_material = 2131099653;
    public static int abc_decor_view_status_guard = 2131099654;
    public static int abc_decor_view_status_guard_light = 2131099655;
    public static int abc_hint_foreground_material_dark = 2131099656;
    public static int abc_hint_foreground_material_light = 2131099657;
    public static int abc_primary_text_disable_only_material_dark = 2131099658;
    public static int abc_primary_text_disable_only_material_light = 2131099659;
    public static int abc_primary_text_material_dark = 2131099660;
    public static int abc_primary_text_material_light = 2131099661;
    public static int abc_search_url_text = 2131099662;
    public static int abc_search_url_text_normal = 2131099663;
    public static int abc_search_url_text_pressed = 2131099664;
    public static int abc_search_url_text_selected = 2131099665;
    public static int abc_secondary_text_material_dark = 2131099666;
    public static int abc_secondary_text_material_light = 2131099667;
    public static int abc_tint_btn_checkable = 2131099668;
    public static int abc_tint_default = 2131099669;
    public static int abc_tint_edittext = 2131099670;
    public static int abc_tint_seek_thumb = 2131099671;
    public static int abc_tint_spinner = 2131099672;
    public static int abc_tint_switch_track = 2131099673;
    /**
     * accent_material_dark sorts after every abc_ name because the second characters compare b
     * before c. It takes the next integer, 2131099674, right after abc_tint_switch_track's
     * 2131099673.
     */
    public static int accent_material_dark = 2131099674;
    public static int accent_material_light = 2131099675;
    public static int androidx_core_ripple_material_light = 2131099676;
    public static int androidx_core_secondary_text_default_material_light = 2131099677;
    /**
     * app_color_f6 holds 2131099679, while the field before it holds 2131099677, so 2131099678
     * belongs to no field. A value therefore cannot be derived by adding one to its neighbour's.
     */
    public static int app_color_f6 = 2131099679;
    public static int background_floating_material_dark = 2131099680;
    public static int background_floating_material_light = 2131099681;
    public static int background_material_dark = 2131099682;
    public static int background_material_light = 2131099683;
    public static int black = 2131099684;
    /**
     * black holds 2131099684 and black_pale holds 2131099700, leaving the 15 integers 2131099685
     * through 2131099699 unassigned, the widest gap before the color_ group. black sorts first
     * because a name that is a prefix of another comes before it in ASCII order.
     */
    public static int black_pale = 2131099700;
    public static int bright_foreground_disabled_material_dark = 2131099701;
    public static int bright_foreground_disabled_material_light = 2131099702;
    public static int bright_foreground_inverse_material_dark = 2131099703;
    public static int bright_foreground_inverse_material_light = 2131099704;
    public static int bright_foreground_material_dark = 2131099705;
    public static int bright_foreground_material_light = 2131099706;
    /**
     * button_material_dark holds 2131099708, so 2131099707, after
     * bright_foreground_material_light's 2131099706, is unused.
     */
    public static int button_material_dark = 2131099708;
    public static int button_material_light = 2131099709;
    public static int call_notification_answer_color = 2131099710;
    public static int call_notification_decline_color = 2131099711;
    public static int cardview_dark_background = 2131099712;
    public static int cardview_light_background = 2131099713;
    public static int cardview_shadow_end_color = 2131099714;
    public static int cardview_shadow_start_color = 2131099715;
    /**
     * chat_follow_text_selector holds 2131099718 while cardview_shadow_start_color holds
     * 2131099715, so 2131099716 and 2131099717 belong to no field in this class.
     */
    public static int chat_follow_text_selector = 2131099718;
    public static int checkbox_themeable_attribute_color = 2131099719;
    /**
     * color20_ names sort before every color_ name because the digit 2 has a lower ASCII code than
     * the underscore. color20_9A929D (2131099720) and color_9A929D (2131099988) differ only by
     * that underscore, yet their values are 268 apart. Likewise, color20_F76286 (2131099721) and
     * color_F76286 (2131100195) are 474 apart.
     */
    public static int color20_9A929D = 2131099720;
    public static int color20_F76286 = 2131099721;
    /**
     * The color_ group runs from here to color_yellow_fee827. It holds 599 fields whose values
     * span 2131099723 to 2131100461, a range of 739 integers, so 140 integers inside the group are
     * unused. color_000000 (2131099723), color_FF000000 (2131100266) and black (2131099684) are
     * three separate fields with three different values.
     */
    public static int color_000000 = 2131099723;
    /**
     * color_00000000, color_transparent, transparent and ps_color_transparent hold 2131099724,
     * 2131100453, 2131101205 and 2131101168. No two of these are equal, so an == test between any
     * pair of them is false.
     */
    public static int color_00000000 = 2131099724;
    public static int color_000000_70 = 2131099725;
    public static int color_00404F = 2131099726;
    public static int color_007AFF = 2131099727;
    public static int color_00D380 = 2131099728;
    public static int color_00D782 = 2131099729;
    public static int color_00FF94 = 2131099730;
    public static int color_00_1E2D29 = 2131099731;
    public static int color_00_3C2D19 = 2131099732;
    public static int color_040404 = 2131099733;
    /**
     * color_060700 holds 2131099735. The integer 2131099734, between it and color_040404's
     * 2131099733, is one of the unused integers in this group.
     */
    public static int color_060700 = 2131099735;
    public static int color_070803 = 2131099736;
    public static int color_0A000000 = 2131099737;
    public static int color_0BDABF = 2131099738;
    public static int color_0F73CB = 2131099739;
    public static int color_10_000000 = 2131099740;
    public static int color_10_8166F6 = 2131099741;
    public static int color_10_B873EB = 2131099742;
    public static int color_10_F762B2 = 2131099743;
    public static int color_10_FF058D = 2131099744;
    public static int color_10_FFFFFF = 2131099745;
    /**
     * color_11101A holds 2131099747, after color_10_FFFFFF's 2131099745, leaving 2131099746
     * unused. The color_10_ names come before color_11 names because the first differing
     * characters compare 0 before 1, whatever follows.
     */
    public static int color_11101A = 2131099747;
    public static int color_1173CB = 2131099748;
    public static int color_121013 = 2131099749;
    public static int color_12_333333 = 2131099750;
    public static int color_13022A = 2131099751;
    public static int color_131313 = 2131099752;
    public static int color_13AF72 = 2131099753;
    public static int color_13C243 = 2131099754;
    public static int color_14D992 = 2131099755;
    public static int color_158CFF = 2131099756;
    public static int color_15_000000 = 2131099757;
    public static int color_15_FFFFFF = 2131099758;
    public static int color_16C27E = 2131099759;
    public static int color_181818 = 2131099760;
    public static int color_191919 = 2131099761;
    public static int color_191A1C = 2131099762;
    public static int color_191A1D = 2131099763;
    public static int color_191A24 = 2131099764;
    public static int color_1A1A1A = 2131099766;
    public static int color_1A999999 = 2131099767;
    public static int color_1B1B1E = 2131099768;
    public static int color_1C1C1C = 2131099769;
    public static int color_1CD9B6 = 2131099770;
    public static int color_1D2129 = 2131099772;
    public static int color_1E1C21 = 2131099773;
    /**
     * color_1E1E1E (2131099774) and color_1e1e1e (2131099781) differ only in letter case. Java
     * identifiers are case-sensitive, so these are two fields with values 7 apart, and swapping
     * one spelling for the other in a caller changes the value read.
     */
    public static int color_1E1E1E = 2131099774;
    public static int color_1E2531 = 2131099775;
    public static int color_1E2D29 = 2131099776;
    public static int color_1F1A1A = 2131099777;
    public static int color_1F1F24 = 2131099778;
    public static int color_1F1F39 = 2131099779;
    /**
     * color_1F1F39 (2131099779), color_1_000000 (2131099780) and color_1e1e1e (2131099781) are
     * adjacent because ASCII places uppercase letters below the underscore and the underscore
     * below lowercase letters. This rule decides where every mixed-case name in the table falls.
     */
    public static int color_1_000000 = 2131099780;
    public static int color_1e1e1e = 2131099781;
    /**
     * color_202020 holds 2131099784, so 2131099782 and 2131099783, after color_1e1e1e's
     * 2131099781, are unused.
     */
    public static int color_202020 = 2131099784;
    public static int color_20FF56BA = 2131099785;
    public static int color_20_000000 = 2131099786;
    public static int color_20_141211 = 2131099787;
    public static int color_20_74C4F7 = 2131099788;
    public static int color_20_C0845F = 2131099789;
    public static int color_20_FFFFFF = 2131099790;
    public static int color_212121 = 2131099791;
    public static int color_222222 = 2131099793;
    public static int color_222426 = 2131099794;
    public static int color_242625 = 2131099795;
    /**
     * color_25 (2131099796) precedes color_25DCF5 (2131099798), color_25DCF5_12 (2131099799) and
     * color_25_000000 (2131099800). A shorter name that is a prefix of a longer one sorts first,
     * and D sorts below the underscore. 2131099797 is unused.
     */
    public static int color_25 = 2131099796;
    public static int color_25DCF5 = 2131099798;
    public static int color_25DCF5_12 = 2131099799;
    public static int color_25_000000 = 2131099800;
    public static int color_2795FF = 2131099801;
    public static int color_27D1F2 = 2131099802;
    public static int color_292831 = 2131099803;
    public static int color_2BE190 = 2131099804;
    /**
     * color_2F2933 (2131099805), color_2F2933_50 (2131099806), color_2f2933 (2131099808),
     * color_50_2F2933 (2131099868) and color_FF2F2933 (2131100278) share the same six characters.
     * They are still five separate fields, and no two hold the same value.
     */
    public static int color_2F2933 = 2131099805;
    public static int color_2F2933_50 = 2131099806;
    public static int color_2cdef6 = 2131099807;
    public static int color_2f2933 = 2131099808;
    public static int color_30_000000 = 2131099810;
    public static int color_30_202020 = 2131099811;
    public static int color_30_F7F8FA = 2131099812;
    /**
     * color_30_FFFFFF and color_30_ffffff hold consecutive values, 2131099813 and 2131099814. Any
     * tool that folds case would see one name here where Java sees two distinct fields.
     */
    public static int color_30_FFFFFF = 2131099813;
    public static int color_30_ffffff = 2131099814;
    public static int color_3189f6 = 2131099815;
    public static int color_323233 = 2131099816;
    public static int color_323233_50 = 2131099817;
    public static int color_32374F = 2131099818;
    public static int color_331B1C22 = 2131099820;
    public static int color_333333 = 2131099821;
    public static int color_33CCCCCC = 2131099823;
    public static int color_33D6FE = 2131099824;
    public static int color_33D78E = 2131099825;
    public static int color_341623_alpha50 = 2131099827;
    public static int color_343740 = 2131099828;
    public static int color_343740_30 = 2131099829;
    public static int color_35363D = 2131099832;
    public static int color_35D0DA = 2131099833;
    public static int color_383D3F = 2131099834;
    public static int color_39B8FF = 2131099835;
    public static int color_3BC7F3 = 2131099837;
    public static int color_3E4350 = 2131099839;
    public static int color_3E74FF = 2131099840;
    public static int color_402F1C = 2131099841;
    public static int color_40_000000 = 2131099842;
    public static int color_40_101010 = 2131099843;
    public static int color_40_F762B2 = 2131099844;
    public static int color_40_FC2B9D = 2131099845;
    public static int color_40_FFFFFF = 2131099846;
    public static int color_414048 = 2131099847;
    public static int color_432507 = 2131099848;
    public static int color_454128 = 2131099849;
    public static int color_47443A = 2131099850;
    public static int color_477BFF = 2131099851;
    public static int color_47E57F = 2131099852;
    public static int color_47E5DC = 2131099853;
    public static int color_486C9A = 2131099854;
    public static int color_4B4669 = 2131099855;
    public static int color_4B4D5E = 2131099856;
    public static int color_4B4D5E_alpha50 = 2131099857;
    public static int color_4D000000 = 2131099858;
    public static int color_4E5969 = 2131099860;
    public static int color_4F4F52 = 2131099862;
    public static int color_4F76FF = 2131099863;
    public static int color_4d_ffffff = 2131099864;
    public static int color_505050 = 2131099865;
    public static int color_50_000000 = 2131099866;
    public static int color_50_1D2129 = 2131099867;
    public static int color_50_2F2933 = 2131099868;
    public static int color_50_333333 = 2131099869;
    public static int color_50_EDE57F = 2131099870;
    public static int color_50_F762B2 = 2131099871;
    public static int color_50_FF3D3D = 2131099872;
    public static int color_50_FFFFFF = 2131099873;
    public static int color_5188ED = 2131099875;
    public static int color_5188ED_10 = 2131099876;
    public static int color_524830 = 2131099877;
    public static int color_535038 = 2131099878;
    public static int color_55C9F0 = 2131099879;
    public static int color_5680FA = 2131099880;
    public static int color_5686FF = 2131099881;
    public static int color_56A89E = 2131099882;
    public static int color_58242B = 2131099884;
    public static int color_584646 = 2131099885;
    public static int color_584D54 = 2131099886;
    public static int color_58C37D = 2131099887;
    public static int color_59A9F6 = 2131099888;
    /**
     * color_5CA9FC holds 2131099892, so the three integers 2131099889 through 2131099891, after
     * color_59A9F6's 2131099888, are unused.
     */
    public static int color_5CA9FC = 2131099892;
    public static int color_5E2C11 = 2131099893;
    public static int color_5E5E5E = 2131099894;
    public static int color_5F3725 = 2131099895;
    public static int color_5FE9E9 = 2131099896;
    public static int color_5_000000 = 2131099897;
    public static int color_5_FFFFFF = 2131099898;
    public static int color_5c5c5c = 2131099899;
    public static int color_601C94 = 2131099900;
    public static int color_60_000000 = 2131099901;
    public static int color_60_006EB8 = 2131099902;
    public static int color_60_3300A1 = 2131099903;
    public static int color_60_A7004D = 2131099905;
    public static int color_60_FFFFFF = 2131099906;
    public static int color_62B2FF = 2131099907;
    public static int color_62D6F0 = 2131099908;
    public static int color_635F6D = 2131099909;
    public static int color_63636A = 2131099910;
    public static int color_645D5D = 2131099911;
    public static int color_646566 = 2131099912;
    public static int color_666666 = 2131099914;
    public static int color_66B6FF = 2131099915;
    public static int color_66DDA1 = 2131099916;
    public static int color_67421B = 2131099917;
    public static int color_67819A = 2131099918;
    public static int color_68B7FF = 2131099919;
    public static int color_68E1E6 = 2131099920;
    public static int color_6B2A64_alpha50 = 2131099921;
    public static int color_6B3F16 = 2131099922;
    public static int color_6C74F7 = 2131099923;
    public static int color_6E97FF = 2131099926;
    public static int color_6F6E82 = 2131099928;
    public static int color_6F81F6 = 2131099929;
    public static int color_702FFF = 2131099930;
    public static int color_70F1CE = 2131099931;
    public static int color_70_000000 = 2131099932;
    public static int color_70_727272 = 2131099933;
    public static int color_7180FF = 2131099934;
    public static int color_727272 = 2131099936;
    public static int color_72F4FC = 2131099937;
    public static int color_737E87 = 2131099938;
    public static int color_741B1B = 2131099939;
    public static int color_74C4F7 = 2131099940;
    public static int color_75_000000 = 2131099941;
    public static int color_76501B = 2131099942;
    public static int color_77CFEE = 2131099943;
    public static int color_78511E = 2131099944;
    public static int color_78A0A3 = 2131099945;
    public static int color_7A7D8C = 2131099949;
    public static int color_7C4220 = 2131099950;
    public static int color_7C609C = 2131099951;
    public static int color_7CAAEB = 2131099952;
    public static int color_7CAAEB_10 = 2131099953;
    /**
     * Six color_80 names show the ordering rule in one place: color_80000000 2131099957,
     * color_808080 2131099958, color_80FFFFFF 2131099959, color_80_000000 2131099960,
     * color_80_8166F6 2131099963 and color_80_ffffff 2131099964. The character after color_80
     * climbs 0, 8, F, underscore. The integers 2131099954 to 2131099956 and 2131099961 to
     * 2131099962 are unused.
     */
    public static int color_80000000 = 2131099957;
    public static int color_808080 = 2131099958;
    public static int color_80FFFFFF = 2131099959;
    public static int color_80_000000 = 2131099960;
    public static int color_80_8166F6 = 2131099963;
    /**
     * color_80_ffffff (2131099964) and color_80FFFFFF (2131099959) differ by an underscore and by
     * letter case. They are distinct fields whose values are five apart.
     */
    public static int color_80_ffffff = 2131099964;
    public static int color_8166F6 = 2131099965;
    public static int color_854B0C = 2131099966;
    public static int color_855F39 = 2131099967;
    public static int color_86EDBE = 2131099970;
    public static int color_87E5C7 = 2131099971;
    public static int color_888888 = 2131099972;
    public static int color_8997a3 = 2131099973;
    public static int color_8A8DA8 = 2131099974;
    public static int color_8C79F6 = 2131099975;
    public static int color_8F8F8F = 2131099976;
    public static int color_8_000000 = 2131099977;
    public static int color_904DFF = 2131099978;
    public static int color_90D8D0 = 2131099981;
    public static int color_90_000000 = 2131099982;
    public static int color_91B0FF = 2131099983;
    public static int color_929292 = 2131099984;
    public static int color_969799 = 2131099985;
    public static int color_989898 = 2131099986;
    public static int color_999999 = 2131099987;
    public static int color_9A929D = 2131099988;
    public static int color_9A9A98 = 2131099989;
    public static int color_9C765D = 2131099990;
    public static int color_9EF1CB = 2131099991;
    public static int color_9FA2B3 = 2131099993;
    public static int color_9FA3B0 = 2131099994;
    /**
     * color_A05600 holds 2131099998, leaving 2131099995 to 2131099997 unused after color_9FA3B0's
     * 2131099994. The next field, color_A0E8E0, holds 2131100001, so 2131099999 and 2131100000 are
     * unused too.
     */
    public static int color_A05600 = 2131099998;
    public static int color_A0E8E0 = 2131100001;
    public static int color_A2A2A2 = 2131100002;
    public static int color_A386F5 = 2131100003;
    public static int color_A3A3A3 = 2131100004;
    public static int color_A4B0F5 = 2131100005;
    public static int color_A67500 = 2131100006;
    public static int color_A76D00 = 2131100008;
    public static int color_A8A8A8 = 2131100009;
    public static int color_AA80FC = 2131100010;
    public static int color_ABB0C2 = 2131100011;
    public static int color_ABFFFFFF = 2131100012;
    public static int color_AC907F = 2131100013;
    public static int color_ACACB5 = 2131100014;
    public static int color_ACBBF9 = 2131100016;
    public static int color_ADAEB0 = 2131100017;
    public static int color_AF5FFF = 2131100018;
    public static int color_B09DFF = 2131100019;
    public static int color_B0B0B0 = 2131100020;
    public static int color_B0B0B5 = 2131100021;
    public static int color_B18A46 = 2131100022;
    public static int color_B3333333 = 2131100025;
    public static int color_B399FF = 2131100026;
    public static int color_B3FFFFFF = 2131100027;
    public static int color_B4B8B9 = 2131100028;
    public static int color_B4B8E8 = 2131100029;
    public static int color_B5AAF0 = 2131100030;
    public static int color_B7B7B7 = 2131100031;
    /**
     * color_B8FF5B (2131100033) and color_b8ff5b (2131100416) are case-only twins whose values are
     * 383 apart. The gap arises because the lowercase spelling sorts after every name whose
     * character after color_ is a digit or an uppercase letter.
     */
    public static int color_B8FF5B = 2131100033;
    public static int color_B9ABF9 = 2131100034;
    public static int color_BBB7C2 = 2131100036;
    public static int color_BCBCC4 = 2131100037;
    public static int color_BDBDBD = 2131100038;
    public static int color_BE60ED = 2131100039;
    public static int color_BE7612 = 2131100040;
    public static int color_BEBFC2 = 2131100041;
    public static int color_BF6D29 = 2131100042;
    public static int color_BFBFBF = 2131100043;
    public static int color_BFF3FF = 2131100044;
    public static int color_C0845F = 2131100045;
    public static int color_C0C0C0 = 2131100046;
    public static int color_C14B00 = 2131100047;
    public static int color_C273F4 = 2131100048;
    public static int color_C2C2C2 = 2131100049;
    public static int color_C3C0C3 = 2131100050;
    public static int color_C3C1C2 = 2131100051;
    public static int color_C46DEF = 2131100052;
    public static int color_C4C4C4 = 2131100053;
    public static int color_C6B9FF = 2131100054;
    public static int color_C6C6C6 = 2131100055;
    public static int color_C7C7C7 = 2131100056;
    public static int color_C7FFF8 = 2131100057;
    public static int color_C8C9CC = 2131100058;
    public static int color_C9CCD5 = 2131100059;
    public static int color_C9CDD4 = 2131100060;
    public static int color_CBCBCB = 2131100061;
    public static int color_CC000000 = 2131100062;
    public static int color_CC9D41 = 2131100063;
    public static int color_CCCCCC = 2131100064;
    public static int color_CDCDCD = 2131100065;
    public static int color_CECECE = 2131100067;
    public static int color_CFCEF9 = 2131100068;
    public static int color_CFD6E4 = 2131100070;
    public static int color_D5D5DA = 2131100072;
    public static int color_D5F5FF = 2131100073;
    public static int color_D8A5F8 = 2131100075;
    public static int color_D8D8D8 = 2131100076;
    public static int color_D9D5DE = 2131100077;
    public static int color_D9D9D9 = 2131100078;
    public static int color_DCACFB = 2131100080;
    public static int color_DCCCFF = 2131100081;
    public static int color_DCDCDC = 2131100082;
    public static int color_DCDCE4 = 2131100083;
    public static int color_DCE4E9 = 2131100084;
    public static int color_DD3225 = 2131100085;
    public static int color_DDDDDD = 2131100086;
    public static int color_DEF5FF = 2131100089;
    public static int color_DFDFDF = 2131100090;
    public static int color_DFECF7 = 2131100091;
    public static int color_E0B97B = 2131100092;
    public static int color_E1E1E1 = 2131100094;
    public static int color_E4FDFF = 2131100098;
    public static int color_E5000000 = 2131100099;
    public static int color_E52F7B = 2131100100;
    public static int color_E6E6E6 = 2131100101;
    public static int color_E6F1FE = 2131100102;
    public static int color_E6F5FF = 2131100103;
    public static int color_E7B799 = 2131100105;
    public static int color_E7E7E7 = 2131100106;
    public static int color_E7FFF1 = 2131100107;
    public static int color_E89F7B = 2131100108;
    public static int color_E95FFF = 2131100109;
    public static int color_E9EFFF = 2131100111;
    public static int color_EA3323 = 2131100113;
    public static int color_EAEAEA = 2131100114;
    public static int color_EAEBEF = 2131100115;
    public static int color_EAF5FF = 2131100116;
    public static int color_EB5DB0 = 2131100118;
    public static int color_EBEBEB = 2131100120;
    public static int color_EBECF1 = 2131100121;
    public static int color_EBEDF0 = 2131100122;
    public static int color_EC655F = 2131100123;
    public static int color_ECECEC = 2131100127;
    public static int color_ECEEF0 = 2131100128;
    public static int color_ECF1FF = 2131100129;
    public static int color_ECF7F7 = 2131100130;
    public static int color_ECF8FF = 2131100131;
    public static int color_ED6EC5 = 2131100132;
    public static int color_ED77C1 = 2131100133;
    public static int color_EDE3CB = 2131100134;
    public static int color_EDE57F = 2131100135;
    public static int color_EDE57F_alpha10 = 2131100136;
    public static int color_EDEDED = 2131100137;
    public static int color_EE6AE7 = 2131100138;
    public static int color_EEEEEE = 2131100139;
    public static int color_EEF1F8 = 2131100140;
    public static int color_EF5649 = 2131100141;
    public static int color_EF8FE0 = 2131100142;
    public static int color_EF93F5 = 2131100143;
    public static int color_EFE0FF = 2131100144;
    public static int color_EFECFF = 2131100145;
    public static int color_EFEFEF = 2131100146;
    public static int color_EFEFEF_alpha20 = 2131100147;
    public static int color_F0B37D = 2131100150;
    public static int color_F0F0F0 = 2131100152;
    public static int color_F0F9FD = 2131100154;
    public static int color_F19E42 = 2131100155;
    public static int color_F1E7CF = 2131100156;
    public static int color_F1F1F1 = 2131100158;
    public static int color_F1FFF5 = 2131100159;
    public static int color_F2A03B = 2131100160;
    public static int color_F2D39F = 2131100162;
    public static int color_F2F2F2 = 2131100163;
    public static int color_F3B6E7 = 2131100164;
    public static int color_F3D4C3 = 2131100165;
    public static int color_F3D8BE = 2131100166;
    public static int color_F3F4F5 = 2131100168;
    public static int color_F3F5F8 = 2131100169;
    public static int color_F3F6F8 = 2131100170;
    public static int color_F3F7FF = 2131100171;
    public static int color_F460B0 = 2131100172;
    public static int color_F49AFE = 2131100173;
    public static int color_F4F4F4 = 2131100174;
    public static int color_F4F4F5 = 2131100175;
    public static int color_F4F5F9 = 2131100176;
    public static int color_F4F6F9 = 2131100177;
    public static int color_F4F6FA = 2131100178;
    public static int color_F5EBFF = 2131100179;
    public static int color_F5F3D7 = 2131100181;
    public static int color_F5F4F6 = 2131100182;
    public static int color_F5F5F5 = 2131100183;
    public static int color_F5F7F8 = 2131100184;
    public static int color_F60F2D = 2131100186;
    public static int color_F6CFBF = 2131100187;
    public static int color_F6F2BF = 2131100188;
    public static int color_F6F5FA = 2131100189;
    public static int color_F6F6F6 = 2131100190;
    public static int color_F6F7F8 = 2131100191;
    public static int color_F6F8FA = 2131100192;
    public static int color_F74948 = 2131100194;
    public static int color_F76286 = 2131100195;
    public static int color_F762B2 = 2131100196;
    public static int color_F7E68C = 2131100198;
    public static int color_F7EE94 = 2131100199;
    public static int color_F7EE94_30 = 2131100200;
    public static int color_F7EE96 = 2131100201;
    public static int color_F7EEB5 = 2131100202;
    public static int color_F7F6FB = 2131100204;
    public static int color_F7F7F7 = 2131100205;
    public static int color_F7F7F9 = 2131100206;
    public static int color_F7F8F8 = 2131100207;
    public static int color_F7F8FA = 2131100208;
    public static int color_F7F8FB = 2131100209;
    public static int color_F860A3 = 2131100211;
    public static int color_F8622D = 2131100212;
    public static int color_F8F8F8 = 2131100214;
    public static int color_F8F9FB = 2131100215;
    public static int color_F8F9FD = 2131100216;
    public static int color_F9E936 = 2131100217;
    public static int color_F9EDE5 = 2131100218;
    public static int color_F9F9F9 = 2131100219;
    public static int color_F9FAFB = 2131100220;
    public static int color_F9FAFF = 2131100221;
    public static int color_FA7A06 = 2131100222;
    public static int color_FAC7E9 = 2131100223;
    public static int color_FAE7B5 = 2131100224;
    public static int color_FAFAFA = 2131100225;
    public static int color_FAFBFF = 2131100226;
    public static int color_FAFFE5 = 2131100227;
    public static int color_FB446F = 2131100228;
    public static int color_FB695A = 2131100229;
    public static int color_FBE6B0 = 2131100230;
    public static int color_FBEEF9 = 2131100231;
    public static int color_FBFBFB = 2131100232;
    public static int color_FC2B9D = 2131100233;
    /**
     * color_FC9C0B (2131100234) and color_yellow_fc9c0b (2131100460) are separate fields whose
     * values are 226 apart. Likewise, color_FEE827 (2131100258) and color_yellow_fee827
     * (2131100461) are distinct.
     */
    public static int color_FC9C0B = 2131100234;
    public static int color_FC9D98 = 2131100235;
    public static int color_FCA472 = 2131100236;
    public static int color_FCCA1E = 2131100237;
    public static int color_FCF3DA = 2131100238;
    public static int color_FCFBFC = 2131100239;
    public static int color_FD586B = 2131100241;
    public static int color_FD68BF = 2131100242;
    public static int color_FD753C = 2131100243;
    public static int color_FD8D4E = 2131100244;
    public static int color_FDB2C5 = 2131100245;
    public static int color_FDD17E = 2131100246;
    public static int color_FDF6DE = 2131100247;
    public static int color_FDF8EC = 2131100248;
    public static int color_FDF9F6 = 2131100249;
    public static int color_FDFFA3 = 2131100250;
    public static int color_FE9B33 = 2131100252;
    public static int color_FEA828 = 2131100253;
    public static int color_FEC525 = 2131100254;
    public static int color_FEDF9D = 2131100255;
    public static int color_FEE827 = 2131100258;
    public static int color_FEECF6 = 2131100259;
    public static int color_FEF0DA = 2131100260;
    public static int color_FEF2EE = 2131100261;
    public static int color_FEF4D4 = 2131100262;
    public static int color_FEFCF4 = 2131100263;
    public static int color_FEFDF3 = 2131100264;
    public static int color_FEFFB4 = 2131100265;
    /**
     * color_FF000000 (2131100266) precedes color_FF008A (2131100267) because the fifth character
     * after color_ is 0 in one name and 8 in the other. Name length only affects the order once
     * one name runs out of characters.
     */
    public static int color_FF000000 = 2131100266;
    public static int color_FF008A = 2131100267;
    public static int color_FF058D = 2131100268;
    public static int color_FF1795 = 2131100269;
    public static int color_FF191A1D = 2131100271;
    public static int color_FF1D2129 = 2131100272;
    public static int color_FF1F1F = 2131100275;
    public static int color_FF2D55 = 2131100277;
    public static int color_FF2F2933 = 2131100278;
    public static int color_FF323233 = 2131100280;
    public static int color_FF333333 = 2131100281;
    public static int color_FF35363D = 2131100282;
    public static int color_FF358C = 2131100283;
    public static int color_FF3C3C = 2131100284;
    public static int color_FF3CCE = 2131100285;
    public static int color_FF3D3D = 2131100286;
    public static int color_FF4365 = 2131100287;
    public static int color_FF4493 = 2131100288;
    public static int color_FF44D5 = 2131100289;
    /**
     * color_FF4689 and its suffixed forms, color_FF4689_alpha10 and color_FF4689_alpha40, hold the
     * consecutive values 2131100291, 2131100292 and 2131100293. The suffix belongs to the name
     * only; nothing here links the three values beyond that order.
     */
    public static int color_FF4689 = 2131100291;
    public static int color_FF4689_alpha10 = 2131100292;
    public static int color_FF4689_alpha40 = 2131100293;
    public static int color_FF49A1 = 2131100294;
    public static int color_FF4A4A = 2131100295;
    public static int color_FF4B6C = 2131100296;
    public static int color_FF4B87 = 2131100297;
    public static int color_FF4D01 = 2131100299;
    public static int color_FF4E3A = 2131100300;
    public static int color_FF512B = 2131100302;
    public static int color_FF5166 = 2131100303;
    public static int color_FF5353 = 2131100304;
    public static int color_FF5353_alpha10 = 2131100305;
    public static int color_FF5656 = 2131100306;
    public static int color_FF56BA = 2131100307;
    public static int color_FF56BA_10 = 2131100308;
    public static int color_FF56BA_15 = 2131100309;
    public static int color_FF58B3 = 2131100310;
    public static int color_FF5D60 = 2131100311;
    public static int color_FF5E2C11 = 2131100312;
    public static int color_FF5EA2 = 2131100313;
    public static int color_FF5FA5 = 2131100314;
    public static int color_FF61EF = 2131100315;
    public static int color_FF62B2 = 2131100316;
    public static int color_FF62B2_12 = 2131100317;
    public static int color_FF635A = 2131100318;
    public static int color_FF6464 = 2131100320;
    public static int color_FF646566 = 2131100321;
    public static int color_FF646E = 2131100322;
    public static int color_FF67BA = 2131100323;
    public static int color_FF67BA_10 = 2131100324;
    public static int color_FF686B = 2131100325;
    /**
     * color_FF6955 (2131100326) and color_ff6955 (2131100445) are case-only twins whose values are
     * 119 apart.
     */
    public static int color_FF6955 = 2131100326;
    public static int color_FF6FBE = 2131100328;
    public static int color_FF6FEC = 2131100329;
    public static int color_FF74C4F7 = 2131100331;
    public static int color_FF7511 = 2131100332;
    public static int color_FF7605 = 2131100333;
    public static int color_FF7EC4 = 2131100335;
    public static int color_FF815D = 2131100336;
    public static int color_FF833E = 2131100338;
    public static int color_FF863D = 2131100339;
    public static int color_FF8843 = 2131100342;
    public static int color_FF8B36 = 2131100343;
    public static int color_FF8F8F8F = 2131100344;
    public static int color_FF969799 = 2131100345;
    public static int color_FF99DF = 2131100347;
    public static int color_FF9A929D = 2131100348;
    public static int color_FF9FA3B0 = 2131100349;
    public static int color_FFA3A3A3 = 2131100350;
    public static int color_FFAC907F = 2131100351;
    public static int color_FFAF0E = 2131100352;
    public static int color_FFAFCE = 2131100353;
    public static int color_FFB03B = 2131100354;
    public static int color_FFB1B1 = 2131100355;
    public static int color_FFB443 = 2131100356;
    public static int color_FFB59D = 2131100358;
    public static int color_FFB89780 = 2131100359;
    public static int color_FFB8B099 = 2131100360;
    public static int color_FFBD5A = 2131100361;
    public static int color_FFC15E = 2131100362;
    public static int color_FFC8C9CC = 2131100363;
    public static int color_FFC8E8 = 2131100364;
    public static int color_FFCA7D = 2131100365;
    public static int color_FFCFA2 = 2131100367;
    public static int color_FFD46B = 2131100368;
    public static int color_FFD6E9 = 2131100369;
    public static int color_FFD725 = 2131100370;
    public static int color_FFD980 = 2131100371;
    public static int color_FFDEAB = 2131100372;
    public static int color_FFE163 = 2131100373;
    public static int color_FFE2E2 = 2131100374;
    public static int color_FFE3A0 = 2131100375;
    public static int color_FFE580 = 2131100376;
    public static int color_FFE6CB_20 = 2131100377;
    public static int color_FFE7E7 = 2131100378;
    public static int color_FFE8C8 = 2131100379;
    public static int color_FFEA2D = 2131100380;
    public static int color_FFEBC7 = 2131100381;
    public static int color_FFEBDD = 2131100382;
    public static int color_FFECF8 = 2131100383;
    public static int color_FFEDD3 = 2131100384;
    public static int color_FFEFF6 = 2131100385;
    public static int color_FFF0E7 = 2131100386;
    public static int color_FFF197 = 2131100387;
    public static int color_FFF1E9 = 2131100388;
    public static int color_FFF1F1 = 2131100389;
    public static int color_FFF1FC = 2131100390;
    public static int color_FFF2A03B = 2131100391;
    public static int color_FFF2CA = 2131100392;
    public static int color_FFF2CD = 2131100393;
    public static int color_FFF3D4C3 = 2131100394;
    public static int color_FFF3DC = 2131100395;
    public static int color_FFF3EE = 2131100396;
    public static int color_FFF4BC = 2131100397;
    public static int color_FFF8DD = 2131100400;
    public static int color_FFF8F0 = 2131100401;
    public static int color_FFFAB4 = 2131100402;
    public static int color_FFFADD = 2131100403;
    public static int color_FFFAF5 = 2131100404;
    public static int color_FFFCCC = 2131100405;
    public static int color_FFFDE3C6 = 2131100407;
    public static int color_FFFDF6DE = 2131100408;
    public static int color_FFFDFD = 2131100409;
    public static int color_FFFEF0 = 2131100410;
    public static int color_FFFF6464 = 2131100411;
    /**
     * color_FFFFFF (2131100412), color_ffffff (2131100449) and white (2131101236) are three
     * distinct fields. ps_color_white (2131101171), ucrop_color_white (2131101226) and exo_white
     * (2131100580) are three more, each with its own value.
     */
    public static int color_FFFFFF = 2131100412;
    /**
     * color_aa holds 2131100415, leaving 2131100413 and 2131100414 unused. From here to the end of
     * the group, every name has a lowercase letter after color_, which ASCII places after all
     * digits and uppercase letters.
     */
    public static int color_aa = 2131100415;
    public static int color_b8ff5b = 2131100416;
    /**
     * color_d0d0d0 holds 2131100424, so the seven integers 2131100417 through 2131100423, after
     * color_b8ff5b's 2131100416, are unused. This is the widest gap in the lowercase part of the
     * group.
     */
    public static int color_d0d0d0 = 2131100424;
    public static int color_d0dbe3 = 2131100425;
    public static int color_d9_000000 = 2131100427;
    public static int color_edffd5 = 2131100430;
    public static int color_f2f3f6 = 2131100433;
    public static int color_f3f3f3 = 2131100434;
    public static int color_f6f6f6 = 2131100437;
    public static int color_fb = 2131100440;
    public static int color_ff6955 = 2131100445;
    public static int color_fff4887 = 2131100447;
    public static int color_ffffff = 2131100449;
    /**
     * color_them (2131100451) comes before color_them_40 (2131100452) by the prefix rule, and
     * 2131100450 is unused.
     */
    public static int color_them = 2131100451;
    public static int color_them_40 = 2131100452;
    public static int color_transparent = 2131100453;
    public static int color_white_alpha50 = 2131100455;
    public static int color_white_alpha60 = 2131100456;
    /**
     * color_yellow_fc9c0b holds 2131100460, leaving 2131100457 to 2131100459 unused after
     * color_white_alpha60's 2131100456. color_yellow_fee827, at 2131100461, is the last and
     * largest value in the color_ group.
     */
    public static int color_yellow_fc9c0b = 2131100460;
    public static int color_yellow_fee827 = 2131100461;
    /**
     * From common_google_signin_btn_text_dark to dim_foreground_material_light, 53 fields hold the
     * 53 integers 2131100464 to 2131100516, with none skipped. The integers 2131100462 and
     * 2131100463 just before the run are unused.
     */
    public static int common_google_signin_btn_text_dark = 2131100464;
    public static int common_google_signin_btn_text_dark_default = 2131100465;
    public static int common_google_signin_btn_text_dark_disabled = 2131100466;
    public static int common_google_signin_btn_text_dark_focused = 2131100467;
    public static int common_google_signin_btn_text_dark_pressed = 2131100468;
    public static int common_google_signin_btn_text_light = 2131100469;
    public static int common_google_signin_btn_text_light_default = 2131100470;
    public static int common_google_signin_btn_text_light_disabled = 2131100471;
    public static int common_google_signin_btn_text_light_focused = 2131100472;
    public static int common_google_signin_btn_text_light_pressed = 2131100473;
    public static int common_google_signin_btn_tint = 2131100474;
    public static int design_bottom_navigation_shadow_color = 2131100475;
    public static int design_box_stroke_color = 2131100476;
    public static int design_dark_default_color_background = 2131100477;
    public static int design_dark_default_color_error = 2131100478;
    public static int design_dark_default_color_on_background = 2131100479;
    public static int design_dark_default_color_on_error = 2131100480;
    public static int design_dark_default_color_on_primary = 2131100481;
    public static int design_dark_default_color_on_secondary = 2131100482;
    public static int design_dark_default_color_on_surface = 2131100483;
    public static int design_dark_default_color_primary = 2131100484;
    public static int design_dark_default_color_primary_dark = 2131100485;
    public static int design_dark_default_color_primary_variant = 2131100486;
    public static int design_dark_default_color_secondary = 2131100487;
    public static int design_dark_default_color_secondary_variant = 2131100488;
    public static int design_dark_default_color_surface = 2131100489;
    /**
     * The design_dark_default_ and design_default_ sets each have 13 names with the same suffixes
     * in the same order. dark sorts first because it differs from default at a against e. The same
     * suffix is therefore always 13 higher in the second set; for example,
     * design_dark_default_color_background holds 2131100477 and design_default_color_background
     * holds 2131100490.
     */
    public static int design_default_color_background = 2131100490;
    public static int design_default_color_error = 2131100491;
    public static int design_default_color_on_background = 2131100492;
    public static int design_default_color_on_error = 2131100493;
    public static int design_default_color_on_primary = 2131100494;
    public static int design_default_color_on_secondary = 2131100495;
    public static int design_default_color_on_surface = 2131100496;
    public static int design_default_color_primary = 2131100497;
    public static int design_default_color_primary_dark = 2131100498;
    public static int design_default_color_primary_variant = 2131100499;
    public static int design_default_color_secondary = 2131100500;
    public static int design_default_color_secondary_variant = 2131100501;
    public static int design_default_color_surface = 2131100502;
    public static int design_error = 2131100503;
    public static int design_fab_shadow_end_color = 2131100504;
    public static int design_fab_shadow_mid_color = 2131100505;
    public static int design_fab_shadow_start_color = 2131100506;
    public static int design_fab_stroke_end_inner_color = 2131100507;
    public static int design_fab_stroke_end_outer_color = 2131100508;
    public static int design_fab_stroke_top_inner_color = 2131100509;
    public static int design_fab_stroke_top_outer_color = 2131100510;
    public static int design_icon_tint = 2131100511;
    public static int design_snackbar_background_color = 2131100512;
    public static int dim_foreground_disabled_material_dark = 2131100513;
    public static int dim_foreground_disabled_material_light = 2131100514;
    public static int dim_foreground_material_dark = 2131100515;
    public static int dim_foreground_material_light = 2131100516;
    /**
     * dtf_color_333 holds 2131100524, after seven unused integers, 2131100517 to 2131100523. From
     * here through foreground_material_light, 60 fields hold 60 consecutive integers ending at
     * 2131100583.
     */
    public static int dtf_color_333 = 2131100524;
    public static int dtf_color_d9d = 2131100525;
    public static int dtf_color_f8f = 2131100526;
    public static int dtf_color_fa6 = 2131100527;
    public static int dtf_color_fb5 = 2131100528;
    public static int dtf_color_ff6 = 2131100529;
    public static int dtf_color_nfc_main_color = 2131100530;
    public static int dtf_color_reading_signal_gray = 2131100531;
    public static int dtf_color_signal = 2131100532;
    public static int dtf_color_signal_gray = 2131100533;
    public static int dtf_dialog_cancel_color = 2131100534;
    public static int dtf_dialog_confirm_color = 2131100535;
    public static int dtf_dialog_msg_color = 2131100536;
    public static int dtf_dialog_title_color = 2131100537;
    public static int dtf_face_liveness_color = 2131100538;
    public static int dtf_face_message_code_bg_color = 2131100539;
    public static int dtf_face_message_code_color = 2131100540;
    public static int dtf_face_notice_bg_color = 2131100541;
    public static int dtf_face_notice_txt_color = 2131100542;
    public static int dtf_face_submit_txt_color = 2131100543;
    public static int dtf_guide_permission_toast_bg = 2131100544;
    public static int dtf_guide_permission_toast_msg_color = 2131100545;
    public static int dtf_guide_permission_toast_title_color = 2131100546;
    public static int dtf_ocr_background_gray = 2131100547;
    public static int dtf_ocr_black_text = 2131100548;
    public static int dtf_ocr_blue = 2131100549;
    public static int dtf_ocr_choose_photo_source_cancel_txt = 2131100550;
    public static int dtf_ocr_choose_photo_source_txt = 2131100551;
    public static int dtf_ocr_gray_line = 2131100552;
    public static int dtf_ocr_gray_text = 2131100553;
    public static int dtf_ocr_liveness_hint = 2131100554;
    public static int dtf_ocr_notice_bg = 2131100555;
    public static int dtf_ocr_orange = 2131100556;
    public static int dtf_ocr_photo_tips = 2131100557;
    public static int dtf_ocr_result_hint = 2131100558;
    public static int dtf_ocr_theme = 2131100559;
    public static int dtf_ocr_white = 2131100560;
    public static int dtf_toyger_circle_background = 2131100561;
    public static int dtf_toyger_circle_gradient_color_end = 2131100562;
    public static int dtf_toyger_circle_gradient_color_start = 2131100563;
    public static int dtf_toyger_circle_pattern_border = 2131100564;
    public static int dtf_toyger_circle_progress_background = 2131100565;
    public static int dtf_toyger_circle_top_tip = 2131100566;
    public static int dtf_toyger_message_box_color_black = 2131100567;
    public static int dtf_toyger_message_box_color_blue = 2131100568;
    /**
     * emui_color_gray_1 (2131100569), emui_color_gray_10 (2131100570) and emui_color_gray_7
     * (2131100571) follow character order, not numeric order. As a result, gray_10 sits between
     * gray_1 and gray_7.
     */
    public static int emui_color_gray_1 = 2131100569;
    public static int emui_color_gray_10 = 2131100570;
    public static int emui_color_gray_7 = 2131100571;
    public static int error_color_material_dark = 2131100572;
    public static int error_color_material_light = 2131100573;
    public static int exo_black_opacity_60 = 2131100574;
    public static int exo_black_opacity_70 = 2131100575;
    public static int exo_bottom_bar_background = 2131100576;
    public static int exo_edit_mode_background_color = 2131100577;
    public static int exo_error_message_background_color = 2131100578;
    public static int exo_styled_error_message_background = 2131100579;
    public static int exo_white = 2131100580;
    public static int exo_white_opacity_70 = 2131100581;
    public static int foreground_material_dark = 2131100582;
    public static int foreground_material_light = 2131100583;
    /**
     * fusu_alert_dialog_background holds 2131100596. The twelve integers 2131100584 to 2131100595,
     * after foreground_material_light, are unused, the widest gap after the color_ group.
     */
    public static int fusu_alert_dialog_background = 2131100596;
    public static int fusu_alert_dialog_button = 2131100597;
    public static int fusu_alert_dialog_button_press = 2131100598;
    public static int fusu_alert_dialog_button_text = 2131100599;
    public static int fusu_alert_dialog_divider = 2131100600;
    public static int fusu_alert_dialog_message = 2131100601;
    public static int fusu_alert_dialog_message_no_title = 2131100602;
    public static int fusu_alert_dialog_title = 2131100603;
    public static int fusu_base_background = 2131100604;
    public static int fusu_base_black = 2131100605;
    /**
     * fusu_colorAccent (2131100606), fusu_colorPrimary (2131100607) and fusu_colorPrimaryDark
     * (2131100608) are ordered A before P, with the shorter prefix before the longer name.
     * fusu_ui_theme_color then holds 2131100610, skipping 2131100609.
     */
    public static int fusu_colorAccent = 2131100606;
    public static int fusu_colorPrimary = 2131100607;
    public static int fusu_colorPrimaryDark = 2131100608;
    public static int fusu_ui_theme_color = 2131100610;
    public static int gallery_status_text_selected = 2131100611;
    public static int gallery_status_text_unselected = 2131100612;
    public static int gray_text = 2131100613;
    public static int green = 2131100614;
    public static int highlighted_text_material_dark = 2131100615;
    public static int highlighted_text_material_light = 2131100616;
    /**
     * launch_protocal_btn_disagree_btn_ABB0C2 holds 2131100621, after four unused integers,
     * 2131100617 to 2131100620. The next field, login_phone_area_code_tv_color_32374F, holds
     * 2131100623, skipping 2131100622. It shares only trailing characters with color_32374F
     * (2131099818) and register_set_gender_portrait_tv_32374F (2131101178); all three values
     * differ.
     */
    public static int launch_protocal_btn_disagree_btn_ABB0C2 = 2131100621;
    public static int login_phone_area_code_tv_color_32374F = 2131100623;
    public static int login_phone_edit_cursor_color_ff67ba = 2131100624;
    public static int login_phone_edit_under_line_color_F2F2F2 = 2131100625;
    public static int login_phone_verify_code_btn_color_F4F6FA = 2131100626;
    public static int login_phone_verify_code_btn_color_FFFFFF = 2131100627;
    public static int login_pphone_area_code_dialog_bg_color_FFFFFF = 2131100628;
    public static int login_select_login_bottom_type_tip_7FFFFFFF = 2131100629;
    /**
     * login_select_login_by_facebook_bg_4D71C8 (2131100630) and
     * login_select_login_by_titok_bg_4D71C8 (2131100631) end in the same characters but are two
     * fields with two values. No color_4D71C8 field is declared in this class.
     */
    public static int login_select_login_by_facebook_bg_4D71C8 = 2131100630;
    public static int login_select_login_by_titok_bg_4D71C8 = 2131100631;
    public static int login_verify_capture_code_unclickable_bg_color_CCCCCC = 2131100632;
    /**
     * From m3_appbar_overlay_color to m3_tonal_button_ripple_color_selector, 318 fields hold
     * 2131100633 to 2131100950 with no gap, the longest unbroken run in the table. Within this
     * run, a value minus 2131100633 gives the field's zero-based position. For example,
     * m3_ref_palette_black is the 49th field and holds 2131100633 + 48 = 2131100681.
     */
    public static int m3_appbar_overlay_color = 2131100633;
    public static int m3_assist_chip_icon_tint_color = 2131100634;
    public static int m3_assist_chip_stroke_color = 2131100635;
    public static int m3_button_background_color_selector = 2131100636;
    public static int m3_button_foreground_color_selector = 2131100637;
    public static int m3_button_outline_color_selector = 2131100638;
    public static int m3_button_ripple_color = 2131100639;
    public static int m3_button_ripple_color_selector = 2131100640;
    public static int m3_calendar_item_disabled_text = 2131100641;
    public static int m3_calendar_item_stroke_color = 2131100642;
    public static int m3_card_foreground_color = 2131100643;
    public static int m3_card_ripple_color = 2131100644;
    public static int m3_card_stroke_color = 2131100645;
    public static int m3_chip_assist_text_color = 2131100646;
    public static int m3_chip_background_color = 2131100647;
    public static int m3_chip_ripple_color = 2131100648;
    public static int m3_chip_stroke_color = 2131100649;
    public static int m3_chip_text_color = 2131100650;
    public static int m3_dark_default_color_primary_text = 2131100651;
    public static int m3_dark_default_color_secondary_text = 2131100652;
    public static int m3_dark_highlighted_text = 2131100653;
    public static int m3_dark_hint_foreground = 2131100654;
    public static int m3_dark_primary_text_disable_only = 2131100655;
    public static int m3_default_color_primary_text = 2131100656;
    public static int m3_default_color_secondary_text = 2131100657;
    public static int m3_dynamic_dark_default_color_primary_text = 2131100658;
    public static int m3_dynamic_dark_default_color_secondary_text = 2131100659;
    public static int m3_dynamic_dark_highlighted_text = 2131100660;
    public static int m3_dynamic_dark_hint_foreground = 2131100661;
    public static int m3_dynamic_dark_primary_text_disable_only = 2131100662;
    public static int m3_dynamic_default_color_primary_text = 2131100663;
    public static int m3_dynamic_default_color_secondary_text = 2131100664;
    public static int m3_dynamic_highlighted_text = 2131100665;
    public static int m3_dynamic_hint_foreground = 2131100666;
    public static int m3_dynamic_primary_text_disable_only = 2131100667;
    public static int m3_elevated_chip_background_color = 2131100668;
    public static int m3_highlighted_text = 2131100669;
    public static int m3_hint_foreground = 2131100670;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100671;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100672;
    public static int m3_navigation_bar_ripple_color_selector = 2131100673;
    public static int m3_navigation_item_background_color = 2131100674;
    public static int m3_navigation_item_icon_tint = 2131100675;
    public static int m3_navigation_item_ripple_color = 2131100676;
    public static int m3_navigation_item_text_color = 2131100677;
    public static int m3_popupmenu_overlay_color = 2131100678;
    public static int m3_primary_text_disable_only = 2131100679;
    public static int m3_radiobutton_ripple_tint = 2131100680;
    public static int m3_ref_palette_black = 2131100681;
    /**
     * Each m3_ref_palette family lists 13 names whose numeric suffixes appear in character order:
     * 0, 10, 100, 20 and so on up to 99. For example, dynamic_neutral0 is 2131100682, neutral10 is
     * 2131100683, neutral100 is 2131100684 and neutral20 is 2131100685. Code stepping through a
     * family by adding one meets the suffixes in this order, not numeric order.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131100682;
    public static int m3_ref_palette_dynamic_neutral10 = 2131100683;
    public static int m3_ref_palette_dynamic_neutral100 = 2131100684;
    public static int m3_ref_palette_dynamic_neutral20 = 2131100685;
    public static int m3_ref_palette_dynamic_neutral30 = 2131100686;
    public static int m3_ref_palette_dynamic_neutral40 = 2131100687;
    public static int m3_ref_palette_dynamic_neutral50 = 2131100688;
    public static int m3_ref_palette_dynamic_neutral60 = 2131100689;
    public static int m3_ref_palette_dynamic_neutral70 = 2131100690;
    public static int m3_ref_palette_dynamic_neutral80 = 2131100691;
    public static int m3_ref_palette_dynamic_neutral90 = 2131100692;
    public static int m3_ref_palette_dynamic_neutral95 = 2131100693;
    public static int m3_ref_palette_dynamic_neutral99 = 2131100694;
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100695;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100696;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100697;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100698;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100699;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100700;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100701;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100702;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100703;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100704;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100705;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100706;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100707;
    public static int m3_ref_palette_dynamic_primary0 = 2131100708;
    public static int m3_ref_palette_dynamic_primary10 = 2131100709;
    public static int m3_ref_palette_dynamic_primary100 = 2131100710;
    public static int m3_ref_palette_dynamic_primary20 = 2131100711;
    public static int m3_ref_palette_dynamic_primary30 = 2131100712;
    public static int m3_ref_palette_dynamic_primary40 = 2131100713;
    public static int m3_ref_palette_dynamic_primary50 = 2131100714;
    public static int m3_ref_palette_dynamic_primary60 = 2131100715;
    public static int m3_ref_palette_dynamic_primary70 = 2131100716;
    public static int m3_ref_palette_dynamic_primary80 = 2131100717;
    public static int m3_ref_palette_dynamic_primary90 = 2131100718;
    public static int m3_ref_palette_dynamic_primary95 = 2131100719;
    public static int m3_ref_palette_dynamic_primary99 = 2131100720;
    public static int m3_ref_palette_dynamic_secondary0 = 2131100721;
    public static int m3_ref_palette_dynamic_secondary10 = 2131100722;
    public static int m3_ref_palette_dynamic_secondary100 = 2131100723;
    public static int m3_ref_palette_dynamic_secondary20 = 2131100724;
    public static int m3_ref_palette_dynamic_secondary30 = 2131100725;
    public static int m3_ref_palette_dynamic_secondary40 = 2131100726;
    public static int m3_ref_palette_dynamic_secondary50 = 2131100727;
    public static int m3_ref_palette_dynamic_secondary60 = 2131100728;
    public static int m3_ref_palette_dynamic_secondary70 = 2131100729;
    public static int m3_ref_palette_dynamic_secondary80 = 2131100730;
    public static int m3_ref_palette_dynamic_secondary90 = 2131100731;
    public static int m3_ref_palette_dynamic_secondary95 = 2131100732;
    public static int m3_ref_palette_dynamic_secondary99 = 2131100733;
    public static int m3_ref_palette_dynamic_tertiary0 = 2131100734;
    public static int m3_ref_palette_dynamic_tertiary10 = 2131100735;
    public static int m3_ref_palette_dynamic_tertiary100 = 2131100736;
    public static int m3_ref_palette_dynamic_tertiary20 = 2131100737;
    public static int m3_ref_palette_dynamic_tertiary30 = 2131100738;
    public static int m3_ref_palette_dynamic_tertiary40 = 2131100739;
    public static int m3_ref_palette_dynamic_tertiary50 = 2131100740;
    public static int m3_ref_palette_dynamic_tertiary60 = 2131100741;
    public static int m3_ref_palette_dynamic_tertiary70 = 2131100742;
    public static int m3_ref_palette_dynamic_tertiary80 = 2131100743;
    public static int m3_ref_palette_dynamic_tertiary90 = 2131100744;
    public static int m3_ref_palette_dynamic_tertiary95 = 2131100745;
    public static int m3_ref_palette_dynamic_tertiary99 = 2131100746;
    public static int m3_ref_palette_error0 = 2131100747;
    public static int m3_ref_palette_error10 = 2131100748;
    public static int m3_ref_palette_error100 = 2131100749;
    public static int m3_ref_palette_error20 = 2131100750;
    public static int m3_ref_palette_error30 = 2131100751;
    public static int m3_ref_palette_error40 = 2131100752;
    public static int m3_ref_palette_error50 = 2131100753;
    public static int m3_ref_palette_error60 = 2131100754;
    public static int m3_ref_palette_error70 = 2131100755;
    public static int m3_ref_palette_error80 = 2131100756;
    public static int m3_ref_palette_error90 = 2131100757;
    public static int m3_ref_palette_error95 = 2131100758;
    public static int m3_ref_palette_error99 = 2131100759;
    public static int m3_ref_palette_neutral0 = 2131100760;
    public static int m3_ref_palette_neutral10 = 2131100761;
    public static int m3_ref_palette_neutral100 = 2131100762;
    public static int m3_ref_palette_neutral20 = 2131100763;
    public static int m3_ref_palette_neutral30 = 2131100764;
    public static int m3_ref_palette_neutral40 = 2131100765;
    public static int m3_ref_palette_neutral50 = 2131100766;
    public static int m3_ref_palette_neutral60 = 2131100767;
    public static int m3_ref_palette_neutral70 = 2131100768;
    public static int m3_ref_palette_neutral80 = 2131100769;
    public static int m3_ref_palette_neutral90 = 2131100770;
    public static int m3_ref_palette_neutral95 = 2131100771;
    public static int m3_ref_palette_neutral99 = 2131100772;
    public static int m3_ref_palette_neutral_variant0 = 2131100773;
    public static int m3_ref_palette_neutral_variant10 = 2131100774;
    public static int m3_ref_palette_neutral_variant100 = 2131100775;
    public static int m3_ref_palette_neutral_variant20 = 2131100776;
    public static int m3_ref_palette_neutral_variant30 = 2131100777;
    public static int m3_ref_palette_neutral_variant40 = 2131100778;
    public static int m3_ref_palette_neutral_variant50 = 2131100779;
    public static int m3_ref_palette_neutral_variant60 = 2131100780;
    public static int m3_ref_palette_neutral_variant70 = 2131100781;
    public static int m3_ref_palette_neutral_variant80 = 2131100782;
    public static int m3_ref_palette_neutral_variant90 = 2131100783;
    public static int m3_ref_palette_neutral_variant95 = 2131100784;
    public static int m3_ref_palette_neutral_variant99 = 2131100785;
    public static int m3_ref_palette_primary0 = 2131100786;
    public static int m3_ref_palette_primary10 = 2131100787;
    public static int m3_ref_palette_primary100 = 2131100788;
    public static int m3_ref_palette_primary20 = 2131100789;
    public static int m3_ref_palette_primary30 = 2131100790;
    public static int m3_ref_palette_primary40 = 2131100791;
    public static int m3_ref_palette_primary50 = 2131100792;
    public static int m3_ref_palette_primary60 = 2131100793;
    public static int m3_ref_palette_primary70 = 2131100794;
    public static int m3_ref_palette_primary80 = 2131100795;
    public static int m3_ref_palette_primary90 = 2131100796;
    public static int m3_ref_palette_primary95 = 2131100797;
    public static int m3_ref_palette_primary99 = 2131100798;
    public static int m3_ref_palette_secondary0 = 2131100799;
    public static int m3_ref_palette_secondary10 = 2131100800;
    public static int m3_ref_palette_secondary100 = 2131100801;
    public static int m3_ref_palette_secondary20 = 2131100802;
    public static int m3_ref_palette_secondary30 = 2131100803;
    public static int m3_ref_palette_secondary40 = 2131100804;
    public static int m3_ref_palette_secondary50 = 2131100805;
    public static int m3_ref_palette_secondary60 = 2131100806;
    public static int m3_ref_palette_secondary70 = 2131100807;
    public static int m3_ref_palette_secondary80 = 2131100808;
    public static int m3_ref_palette_secondary90 = 2131100809;
    public static int m3_ref_palette_secondary95 = 2131100810;
    public static int m3_ref_palette_secondary99 = 2131100811;
    public static int m3_ref_palette_tertiary0 = 2131100812;
    public static int m3_ref_palette_tertiary10 = 2131100813;
    public static int m3_ref_palette_tertiary100 = 2131100814;
    public static int m3_ref_palette_tertiary20 = 2131100815;
    public static int m3_ref_palette_tertiary30 = 2131100816;
    public static int m3_ref_palette_tertiary40 = 2131100817;
    public static int m3_ref_palette_tertiary50 = 2131100818;
    public static int m3_ref_palette_tertiary60 = 2131100819;
    public static int m3_ref_palette_tertiary70 = 2131100820;
    public static int m3_ref_palette_tertiary80 = 2131100821;
    public static int m3_ref_palette_tertiary90 = 2131100822;
    public static int m3_ref_palette_tertiary95 = 2131100823;
    public static int m3_ref_palette_tertiary99 = 2131100824;
    public static int m3_ref_palette_white = 2131100825;
    public static int m3_selection_control_button_tint = 2131100826;
    public static int m3_selection_control_ripple_color_selector = 2131100827;
    public static int m3_slider_active_track_color = 2131100828;
    public static int m3_slider_halo_color = 2131100829;
    public static int m3_slider_inactive_track_color = 2131100830;
    public static int m3_slider_thumb_color = 2131100831;
    public static int m3_switch_thumb_tint = 2131100832;
    public static int m3_switch_track_tint = 2131100833;
    /**
     * The m3_sys_color_dark_ and m3_sys_color_light_ sets have 26 names each. The dynamic_dark_
     * and dynamic_light_ sets have 22, lacking error, error_container, on_error and
     * on_error_container. Looking up a dynamic counterpart of one of those four names therefore
     * finds no field.
     */
    public static int m3_sys_color_dark_background = 2131100834;
    public static int m3_sys_color_dark_error = 2131100835;
    public static int m3_sys_color_dark_error_container = 2131100836;
    public static int m3_sys_color_dark_inverse_on_surface = 2131100837;
    public static int m3_sys_color_dark_inverse_primary = 2131100838;
    public static int m3_sys_color_dark_inverse_surface = 2131100839;
    public static int m3_sys_color_dark_on_background = 2131100840;
    public static int m3_sys_color_dark_on_error = 2131100841;
    public static int m3_sys_color_dark_on_error_container = 2131100842;
    public static int m3_sys_color_dark_on_primary = 2131100843;
    public static int m3_sys_color_dark_on_primary_container = 2131100844;
    public static int m3_sys_color_dark_on_secondary = 2131100845;
    public static int m3_sys_color_dark_on_secondary_container = 2131100846;
    public static int m3_sys_color_dark_on_surface = 2131100847;
    public static int m3_sys_color_dark_on_surface_variant = 2131100848;
    public static int m3_sys_color_dark_on_tertiary = 2131100849;
    public static int m3_sys_color_dark_on_tertiary_container = 2131100850;
    public static int m3_sys_color_dark_outline = 2131100851;
    public static int m3_sys_color_dark_primary = 2131100852;
    public static int m3_sys_color_dark_primary_container = 2131100853;
    public static int m3_sys_color_dark_secondary = 2131100854;
    public static int m3_sys_color_dark_secondary_container = 2131100855;
    public static int m3_sys_color_dark_surface = 2131100856;
    public static int m3_sys_color_dark_surface_variant = 2131100857;
    public static int m3_sys_color_dark_tertiary = 2131100858;
    public static int m3_sys_color_dark_tertiary_container = 2131100859;
    public static int m3_sys_color_dynamic_dark_background = 2131100860;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100861;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100862;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100863;
    public static int m3_sys_color_dynamic_dark_on_background = 2131100864;
    public static int m3_sys_color_dynamic_dark_on_primary = 2131100865;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100866;
    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100867;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100868;
    public static int m3_sys_color_dynamic_dark_on_surface = 2131100869;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100870;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100871;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100872;
    public static int m3_sys_color_dynamic_dark_outline = 2131100873;
    public static int m3_sys_color_dynamic_dark_primary = 2131100874;
    public static int m3_sys_color_dynamic_dark_primary_container = 2131100875;
    public static int m3_sys_color_dynamic_dark_secondary = 2131100876;
    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100877;
    public static int m3_sys_color_dynamic_dark_surface = 2131100878;
    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100879;
    public static int m3_sys_color_dynamic_dark_tertiary = 2131100880;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100881;
    public static int m3_sys_color_dynamic_light_background = 2131100882;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100883;
    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100884;
    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100885;
    public static int m3_sys_color_dynamic_light_on_background = 2131100886;
    public static int m3_sys_color_dynamic_light_on_primary = 2131100887;
    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100888;
    public static int m3_sys_color_dynamic_light_on_secondary = 2131100889;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100890;
    public static int m3_sys_color_dynamic_light_on_surface = 2131100891;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100892;
    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100893;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100894;
    public static int m3_sys_color_dynamic_light_outline = 2131100895;
    public static int m3_sys_color_dynamic_light_primary = 2131100896;
    public static int m3_sys_color_dynamic_light_primary_container = 2131100897;
    public static int m3_sys_color_dynamic_light_secondary = 2131100898;
    public static int m3_sys_color_dynamic_light_secondary_container = 2131100899;
    public static int m3_sys_color_dynamic_light_surface = 2131100900;
    public static int m3_sys_color_dynamic_light_surface_variant = 2131100901;
    public static int m3_sys_color_dynamic_light_tertiary = 2131100902;
    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100903;
    public static int m3_sys_color_light_background = 2131100904;
    public static int m3_sys_color_light_error = 2131100905;
    public static int m3_sys_color_light_error_container = 2131100906;
    public static int m3_sys_color_light_inverse_on_surface = 2131100907;
    public static int m3_sys_color_light_inverse_primary = 2131100908;
    public static int m3_sys_color_light_inverse_surface = 2131100909;
    public static int m3_sys_color_light_on_background = 2131100910;
    public static int m3_sys_color_light_on_error = 2131100911;
    public static int m3_sys_color_light_on_error_container = 2131100912;
    public static int m3_sys_color_light_on_primary = 2131100913;
    public static int m3_sys_color_light_on_primary_container = 2131100914;
    public static int m3_sys_color_light_on_secondary = 2131100915;
    public static int m3_sys_color_light_on_secondary_container = 2131100916;
    public static int m3_sys_color_light_on_surface = 2131100917;
    public static int m3_sys_color_light_on_surface_variant = 2131100918;
    public static int m3_sys_color_light_on_tertiary = 2131100919;
    public static int m3_sys_color_light_on_tertiary_container = 2131100920;
    public static int m3_sys_color_light_outline = 2131100921;
    public static int m3_sys_color_light_primary = 2131100922;
    public static int m3_sys_color_light_primary_container = 2131100923;
    public static int m3_sys_color_light_secondary = 2131100924;
    public static int m3_sys_color_light_secondary_container = 2131100925;
    public static int m3_sys_color_light_surface = 2131100926;
    public static int m3_sys_color_light_surface_variant = 2131100927;
    public static int m3_sys_color_light_tertiary = 2131100928;
    public static int m3_sys_color_light_tertiary_container = 2131100929;
    public static int m3_tabs_icon_color = 2131100930;
    public static int m3_tabs_ripple_color = 2131100931;
    public static int m3_text_button_background_color_selector = 2131100932;
    public static int m3_text_button_foreground_color_selector = 2131100933;
    public static int m3_text_button_ripple_color_selector = 2131100934;
    public static int m3_textfield_filled_background_color = 2131100935;
    public static int m3_textfield_indicator_text_color = 2131100936;
    public static int m3_textfield_input_text_color = 2131100937;
    public static int m3_textfield_label_color = 2131100938;
    public static int m3_textfield_stroke_color = 2131100939;
    public static int m3_timepicker_button_background_color = 2131100940;
    public static int m3_timepicker_button_ripple_color = 2131100941;
    public static int m3_timepicker_button_text_color = 2131100942;
    public static int m3_timepicker_clock_text_color = 2131100943;
    public static int m3_timepicker_display_background_color = 2131100944;
    public static int m3_timepicker_display_ripple_color = 2131100945;
    public static int m3_timepicker_display_stroke_color = 2131100946;
    public static int m3_timepicker_display_text_color = 2131100947;
    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100948;
    public static int m3_timepicker_secondary_text_button_text_color = 2131100949;
    public static int m3_tonal_button_ripple_color_selector = 2131100950;
    /**
     * material_blue_grey_800 holds 2131100954, after three unused integers, 2131100951 to
     * 2131100953. The material_ names then run without a gap for 104 fields, ending at
     * material_timepicker_modebutton_tint at 2131101057.
     */
    public static int material_blue_grey_800 = 2131100954;
    public static int material_blue_grey_900 = 2131100955;
    public static int material_blue_grey_950 = 2131100956;
    public static int material_cursor_color = 2131100957;
    public static int material_deep_teal_200 = 2131100958;
    public static int material_deep_teal_500 = 2131100959;
    public static int material_divider_color = 2131100960;
    /**
     * material_dynamic_neutral0 (2131100961) and m3_ref_palette_dynamic_neutral0 (2131100682)
     * share a suffix, but they are separate fields whose values are 279 apart.
     */
    public static int material_dynamic_neutral0 = 2131100961;
    public static int material_dynamic_neutral10 = 2131100962;
    public static int material_dynamic_neutral100 = 2131100963;
    public static int material_dynamic_neutral20 = 2131100964;
    public static int material_dynamic_neutral30 = 2131100965;
    public static int material_dynamic_neutral40 = 2131100966;
    public static int material_dynamic_neutral50 = 2131100967;
    public static int material_dynamic_neutral60 = 2131100968;
    public static int material_dynamic_neutral70 = 2131100969;
    public static int material_dynamic_neutral80 = 2131100970;
    public static int material_dynamic_neutral90 = 2131100971;
    public static int material_dynamic_neutral95 = 2131100972;
    public static int material_dynamic_neutral99 = 2131100973;
    public static int material_dynamic_neutral_variant0 = 2131100974;
    public static int material_dynamic_neutral_variant10 = 2131100975;
    public static int material_dynamic_neutral_variant100 = 2131100976;
    public static int material_dynamic_neutral_variant20 = 2131100977;
    public static int material_dynamic_neutral_variant30 = 2131100978;
    public static int material_dynamic_neutral_variant40 = 2131100979;
    public static int material_dynamic_neutral_variant50 = 2131100980;
    public static int material_dynamic_neutral_variant60 = 2131100981;
    public static int material_dynamic_neutral_variant70 = 2131100982;
    public static int material_dynamic_neutral_variant80 = 2131100983;
    public static int material_dynamic_neutral_variant90 = 2131100984;
    public static int material_dynamic_neutral_variant95 = 2131100985;
    public static int material_dynamic_neutral_variant99 = 2131100986;
    public static int material_dynamic_primary0 = 2131100987;
    public static int material_dynamic_primary10 = 2131100988;
    public static int material_dynamic_primary100 = 2131100989;
    public static int material_dynamic_primary20 = 2131100990;
    public static int material_dynamic_primary30 = 2131100991;
    public static int material_dynamic_primary40 = 2131100992;
    public static int material_dynamic_primary50 = 2131100993;
    public static int material_dynamic_primary60 = 2131100994;
    public static int material_dynamic_primary70 = 2131100995;
    public static int material_dynamic_primary80 = 2131100996;
    public static int material_dynamic_primary90 = 2131100997;
    public static int material_dynamic_primary95 = 2131100998;
    public static int material_dynamic_primary99 = 2131100999;
    public static int material_dynamic_secondary0 = 2131101000;
    public static int material_dynamic_secondary10 = 2131101001;
    public static int material_dynamic_secondary100 = 2131101002;
    public static int material_dynamic_secondary20 = 2131101003;
    public static int material_dynamic_secondary30 = 2131101004;
    public static int material_dynamic_secondary40 = 2131101005;
    public static int material_dynamic_secondary50 = 2131101006;
    public static int material_dynamic_secondary60 = 2131101007;
    public static int material_dynamic_secondary70 = 2131101008;
    public static int material_dynamic_secondary80 = 2131101009;
    public static int material_dynamic_secondary90 = 2131101010;
    public static int material_dynamic_secondary95 = 2131101011;
    public static int material_dynamic_secondary99 = 2131101012;
    public static int material_dynamic_tertiary0 = 2131101013;
    public static int material_dynamic_tertiary10 = 2131101014;
    public static int material_dynamic_tertiary100 = 2131101015;
    public static int material_dynamic_tertiary20 = 2131101016;
    public static int material_dynamic_tertiary30 = 2131101017;
    public static int material_dynamic_tertiary40 = 2131101018;
    public static int material_dynamic_tertiary50 = 2131101019;
    public static int material_dynamic_tertiary60 = 2131101020;
    public static int material_dynamic_tertiary70 = 2131101021;
    public static int material_dynamic_tertiary80 = 2131101022;
    public static int material_dynamic_tertiary90 = 2131101023;
    public static int material_dynamic_tertiary95 = 2131101024;
    public static int material_dynamic_tertiary99 = 2131101025;
    /**
     * material_grey_100 (2131101026), material_grey_300 (2131101027), material_grey_50
     * (2131101028) and material_grey_600 (2131101029) also follow character order. As a result, 50
     * lands between 300 and 600.
     */
    public static int material_grey_100 = 2131101026;
    public static int material_grey_300 = 2131101027;
    public static int material_grey_50 = 2131101028;
    public static int material_grey_600 = 2131101029;
    public static int material_grey_800 = 2131101030;
    public static int material_grey_850 = 2131101031;
    public static int material_grey_900 = 2131101032;
    public static int material_harmonized_color_error = 2131101033;
    public static int material_harmonized_color_error_container = 2131101034;
    public static int material_harmonized_color_on_error = 2131101035;
    public static int material_harmonized_color_on_error_container = 2131101036;
    public static int material_on_background_disabled = 2131101037;
    public static int material_on_background_emphasis_high_type = 2131101038;
    public static int material_on_background_emphasis_medium = 2131101039;
    public static int material_on_primary_disabled = 2131101040;
    public static int material_on_primary_emphasis_high_type = 2131101041;
    public static int material_on_primary_emphasis_medium = 2131101042;
    public static int material_on_surface_disabled = 2131101043;
    public static int material_on_surface_emphasis_high_type = 2131101044;
    public static int material_on_surface_emphasis_medium = 2131101045;
    public static int material_on_surface_stroke = 2131101046;
    public static int material_slider_active_tick_marks_color = 2131101047;
    public static int material_slider_active_track_color = 2131101048;
    public static int material_slider_halo_color = 2131101049;
    public static int material_slider_inactive_tick_marks_color = 2131101050;
    public static int material_slider_inactive_track_color = 2131101051;
    public static int material_slider_thumb_color = 2131101052;
    public static int material_timepicker_button_background = 2131101053;
    public static int material_timepicker_button_stroke = 2131101054;
    public static int material_timepicker_clock_text_color = 2131101055;
    public static int material_timepicker_clockface = 2131101056;
    public static int material_timepicker_modebutton_tint = 2131101057;
    /**
     * mtrl_btn_bg_color_selector holds 2131101061, after 2131101058 to 2131101060 go unused. From
     * here through orange_dark, 55 fields take the integers up to 2131101115, with none skipped.
     */
    public static int mtrl_btn_bg_color_selector = 2131101061;
    public static int mtrl_btn_ripple_color = 2131101062;
    public static int mtrl_btn_stroke_color_selector = 2131101063;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131101064;
    public static int mtrl_btn_text_btn_ripple_color = 2131101065;
    public static int mtrl_btn_text_color_disabled = 2131101066;
    public static int mtrl_btn_text_color_selector = 2131101067;
    public static int mtrl_btn_transparent_bg_color = 2131101068;
    public static int mtrl_calendar_item_stroke_color = 2131101069;
    public static int mtrl_calendar_selected_range = 2131101070;
    public static int mtrl_card_view_foreground = 2131101071;
    public static int mtrl_card_view_ripple = 2131101072;
    public static int mtrl_chip_background_color = 2131101073;
    public static int mtrl_chip_close_icon_tint = 2131101074;
    public static int mtrl_chip_surface_color = 2131101075;
    public static int mtrl_chip_text_color = 2131101076;
    public static int mtrl_choice_chip_background_color = 2131101077;
    public static int mtrl_choice_chip_ripple_color = 2131101078;
    public static int mtrl_choice_chip_text_color = 2131101079;
    public static int mtrl_error = 2131101080;
    public static int mtrl_fab_bg_color_selector = 2131101081;
    public static int mtrl_fab_icon_text_color_selector = 2131101082;
    public static int mtrl_fab_ripple_color = 2131101083;
    public static int mtrl_filled_background_color = 2131101084;
    public static int mtrl_filled_icon_tint = 2131101085;
    public static int mtrl_filled_stroke_color = 2131101086;
    public static int mtrl_indicator_text_color = 2131101087;
    public static int mtrl_navigation_bar_colored_item_tint = 2131101088;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131101089;
    public static int mtrl_navigation_bar_item_tint = 2131101090;
    public static int mtrl_navigation_bar_ripple_color = 2131101091;
    public static int mtrl_navigation_item_background_color = 2131101092;
    public static int mtrl_navigation_item_icon_tint = 2131101093;
    public static int mtrl_navigation_item_text_color = 2131101094;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131101095;
    public static int mtrl_on_surface_ripple_color = 2131101096;
    public static int mtrl_outlined_icon_tint = 2131101097;
    public static int mtrl_outlined_stroke_color = 2131101098;
    public static int mtrl_popupmenu_overlay_color = 2131101099;
    public static int mtrl_scrim_color = 2131101100;
    public static int mtrl_tabs_colored_ripple_color = 2131101101;
    public static int mtrl_tabs_icon_color_selector = 2131101102;
    public static int mtrl_tabs_icon_color_selector_colored = 2131101103;
    public static int mtrl_tabs_legacy_text_color_selector = 2131101104;
    public static int mtrl_tabs_ripple_color = 2131101105;
    public static int mtrl_text_btn_text_color_selector = 2131101106;
    public static int mtrl_textinput_default_box_stroke_color = 2131101107;
    public static int mtrl_textinput_disabled_color = 2131101108;
    public static int mtrl_textinput_filled_box_default_background_color = 2131101109;
    public static int mtrl_textinput_focused_box_stroke_color = 2131101110;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131101111;
    public static int notification_action_color_filter = 2131101112;
    public static int notification_icon_bg_color = 2131101113;
    public static int notification_material_background_media_default_color = 2131101114;
    public static int orange_dark = 2131101115;
    /**
     * primary_dark_material_dark holds 2131101121, after five unused integers, 2131101116 to
     * 2131101120. From here to ps_color_white, 51 fields hold consecutive values ending at
     * 2131101171.
     */
    public static int primary_dark_material_dark = 2131101121;
    public static int primary_dark_material_light = 2131101122;
    public static int primary_material_dark = 2131101123;
    public static int primary_material_light = 2131101124;
    public static int primary_text_default_material_dark = 2131101125;
    public static int primary_text_default_material_light = 2131101126;
    public static int primary_text_disabled_material_dark = 2131101127;
    public static int primary_text_disabled_material_light = 2131101128;
    public static int ps_color_0077F6 = 2131101129;
    /**
     * ps_color_20 (2131101130) precedes ps_color_20c064 (2131101131) because it is a prefix of
     * that name. The same rule places ps_color_e before ps_color_e0ff6100.
     */
    public static int ps_color_20 = 2131101130;
    public static int ps_color_20c064 = 2131101131;
    public static int ps_color_33 = 2131101132;
    public static int ps_color_394a3e = 2131101133;
    public static int ps_color_4d = 2131101134;
    public static int ps_color_4e4d4e = 2131101135;
    public static int ps_color_529BeA = 2131101136;
    public static int ps_color_53575e = 2131101137;
    public static int ps_color_66 = 2131101138;
    public static int ps_color_70 = 2131101139;
    public static int ps_color_80 = 2131101140;
    public static int ps_color_8D57FC = 2131101141;
    public static int ps_color_99_black = 2131101142;
    public static int ps_color_9b = 2131101143;
    public static int ps_color_E4E4E4 = 2131101144;
    /**
     * ps_color_E4E4E4 (2131101144) sits just before ps_color_a83 (2131101145) because every
     * uppercase letter sorts below every lowercase one. Among ps_color_ names, digit suffixes come
     * first, then uppercase, then lowercase.
     */
    public static int ps_color_a83 = 2131101145;
    public static int ps_color_aab2bd = 2131101146;
    public static int ps_color_ba3 = 2131101147;
    public static int ps_color_bd = 2131101148;
    public static int ps_color_bfe85d = 2131101149;
    public static int ps_color_black = 2131101150;
    public static int ps_color_blue = 2131101151;
    public static int ps_color_e = 2131101152;
    public static int ps_color_e0ff6100 = 2131101153;
    public static int ps_color_eb = 2131101154;
    public static int ps_color_ec = 2131101155;
    public static int ps_color_f0 = 2131101156;
    public static int ps_color_f2 = 2131101157;
    public static int ps_color_fa = 2131101158;
    public static int ps_color_fa632d = 2131101159;
    public static int ps_color_ff572e = 2131101160;
    public static int ps_color_ffd042 = 2131101161;
    public static int ps_color_ffe85d = 2131101162;
    public static int ps_color_grey = 2131101163;
    public static int ps_color_grey_3e = 2131101164;
    public static int ps_color_half_grey = 2131101165;
    public static int ps_color_half_white = 2131101166;
    public static int ps_color_light_grey = 2131101167;
    public static int ps_color_transparent = 2131101168;
    public static int ps_color_transparent_e0db = 2131101169;
    public static int ps_color_transparent_white = 2131101170;
    public static int ps_color_white = 2131101171;
    /**
     * radiobutton_themeable_attribute_color holds 2131101175, and 2131101172 to 2131101174 are
     * unused. red_rose then holds 2131101177, skipping 2131101176, and the run it starts ends at
     * secondary_text_disabled_material_light, 2131101186.
     */
    public static int radiobutton_themeable_attribute_color = 2131101175;
    public static int red_rose = 2131101177;
    public static int register_set_gender_portrait_tv_32374F = 2131101178;
    public static int register_set_gender_progress_unreach_F8F9FD = 2131101179;
    public static int register_userinfo_sex_color_selector = 2131101180;
    public static int ripple_material_dark = 2131101181;
    public static int ripple_material_light = 2131101182;
    public static int secondary_text_default_material_dark = 2131101183;
    public static int secondary_text_default_material_light = 2131101184;
    public static int secondary_text_disabled_material_dark = 2131101185;
    public static int secondary_text_disabled_material_light = 2131101186;
    /**
     * switch_thumb_disabled_material_dark holds 2131101188, skipping 2131101187. The six
     * switch_thumb_ names then take 2131101188 to 2131101193.
     */
    public static int switch_thumb_disabled_material_dark = 2131101188;
    public static int switch_thumb_disabled_material_light = 2131101189;
    public static int switch_thumb_material_dark = 2131101190;
    public static int switch_thumb_material_light = 2131101191;
    public static int switch_thumb_normal_material_dark = 2131101192;
    public static int switch_thumb_normal_material_light = 2131101193;
    /**
     * test_color holds 2131101196, leaving 2131101194 and 2131101195 unused after
     * switch_thumb_normal_material_light's 2131101193. From here to white, 41 fields hold
     * consecutive values ending at 2131101236.
     */
    public static int test_color = 2131101196;
    public static int test_mtrl_calendar_day = 2131101197;
    public static int test_mtrl_calendar_day_selected = 2131101198;
    public static int toast_bg_color_7F000000 = 2131101199;
    public static int toast_text_color_FFFFFF = 2131101200;
    public static int tooltip_background_dark = 2131101201;
    public static int tooltip_background_light = 2131101202;
    public static int toyger_btn_txt_color = 2131101203;
    public static int toyger_circle_progress_foreground = 2131101204;
    public static int transparent = 2131101205;
    /**
     * The 28 ucrop_ fields hold 2131101206 to 2131101233 consecutively.
     * ucrop_scale_text_view_selector comes last because its character after ucrop_ is s, which
     * sorts after c.
     */
    public static int ucrop_color_20 = 2131101206;
    public static int ucrop_color_80 = 2131101207;
    public static int ucrop_color_active_aspect_ratio = 2131101208;
    public static int ucrop_color_active_controls_color = 2131101209;
    public static int ucrop_color_black = 2131101210;
    public static int ucrop_color_blaze_orange = 2131101211;
    public static int ucrop_color_crop_background = 2131101212;
    public static int ucrop_color_default_crop_frame = 2131101213;
    public static int ucrop_color_default_crop_grid = 2131101214;
    public static int ucrop_color_default_dimmed = 2131101215;
    public static int ucrop_color_default_logo = 2131101216;
    public static int ucrop_color_divider_line = 2131101217;
    public static int ucrop_color_ebony_clay = 2131101218;
    public static int ucrop_color_heather = 2131101219;
    public static int ucrop_color_inactive_aspect_ratio = 2131101220;
    public static int ucrop_color_inactive_controls_color = 2131101221;
    public static int ucrop_color_progress_wheel_line = 2131101222;
    public static int ucrop_color_statusbar = 2131101223;
    public static int ucrop_color_toolbar = 2131101224;
    public static int ucrop_color_toolbar_widget = 2131101225;
    public static int ucrop_color_white = 2131101226;
    public static int ucrop_color_widget = 2131101227;
    public static int ucrop_color_widget_active = 2131101228;
    public static int ucrop_color_widget_background = 2131101229;
    public static int ucrop_color_widget_rotate_angle = 2131101230;
    public static int ucrop_color_widget_rotate_mid_line = 2131101231;
    public static int ucrop_color_widget_text = 2131101232;
    public static int ucrop_scale_text_view_selector = 2131101233;
    public static int vector_tint_color = 2131101234;
    public static int vector_tint_theme_color = 2131101235;
    public static int white = 2131101236;
    /**
     * white_alpha_40 holds 2131101241. white, at 2131101236, is followed by four unused integers,
     * 2131101237 to 2131101240.
     */
    public static int white_alpha_40 = 2131101241;
    public static int white_alpha_50 = 2131101242;
    public static int white_alpha_60 = 2131101243;
    /**
     * white_alpha_7F (2131101245) comes after white_alpha_60 (2131101243), with 2131101244 unused.
     * It comes before white_alpha_80 (2131101246) because 7 sorts below 8; mixed digit and letter
     * suffixes are ordered purely by character.
     */
    public static int white_alpha_7F = 2131101245;
    public static int white_alpha_80 = 2131101246;
    /**
     * white_twenty holds 2131101247, the largest value. The table spans 2131101247 − 2131099649 +
     * 1 = 1599 integers but declares 1389 fields, so 210 integers in the range belong to no field
     * here. This matches the gaps: 20 before the color_ group, 140 inside it and 50 after it. Any
     * two values differ by at most 1598, so subtracting one from another cannot overflow an int.
     */
    public static int white_twenty = 2131101247;
}
