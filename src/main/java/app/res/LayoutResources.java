/*
 * Holds named integer constants for layouts in the same form as the drawable constants: static
 * final compile-time ints that are copied into any class using them, so changing one means
 * recompiling its users. Every value has the upper sixteen bits 0x7f0c, unlike the 0x7f07 drawable
 * values, so a layout constant never equals a drawable constant.
 */
package app.res;

/**
 * Helper class that contains information about layout resources
 */
public final class LayoutResources
{
    /**
     * Values start at 0x7f0c0000 and, unlike the drawable class, follow declaration order with no
     * swaps. The first run covers 0x00 through 0x1b without gaps.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0000;
    public static final int abc_action_bar_up_container = 0x7f0c0001;
    public static final int abc_action_menu_item_layout = 0x7f0c0002;
    public static final int abc_action_menu_layout = 0x7f0c0003;
    public static final int abc_action_mode_bar = 0x7f0c0004;
    public static final int abc_action_mode_close_item_material = 0x7f0c0005;
    public static final int abc_activity_chooser_view = 0x7f0c0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;
    public static final int abc_alert_dialog_material = 0x7f0c0009;
    public static final int abc_alert_dialog_title_material = 0x7f0c000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0c000b;
    public static final int abc_dialog_title_material = 0x7f0c000c;
    public static final int abc_expanded_menu_layout = 0x7f0c000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0c000e;
    public static final int abc_list_menu_item_icon = 0x7f0c000f;
    public static final int abc_list_menu_item_layout = 0x7f0c0010;
    public static final int abc_list_menu_item_radio = 0x7f0c0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0012;
    public static final int abc_popup_menu_item_layout = 0x7f0c0013;
    public static final int abc_screen_content_include = 0x7f0c0014;
    public static final int abc_screen_simple = 0x7f0c0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0016;
    public static final int abc_screen_toolbar = 0x7f0c0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0018;
    public static final int abc_search_view = 0x7f0c0019;
    public static final int abc_select_dialog_material = 0x7f0c001a;
    public static final int abc_tooltip = 0x7f0c001b;
    /**
     * Gaps begin here. 0x1c and 0x1d are skipped before this value, and 0x1f through 0x34 before
     * the next one. Between the later notification entries, 0x37 through 0x3c and 0x3f through
     * 0x41 are also skipped.
     */
    public static final int custom_dialog = 0x7f0c001e;
    public static final int notification_action = 0x7f0c0035;
    public static final int notification_action_tombstone = 0x7f0c0036;
    public static final int notification_template_custom_big = 0x7f0c003d;
    public static final int notification_template_icon_group = 0x7f0c003e;
    public static final int notification_template_part_chronometer = 0x7f0c0042;
    public static final int notification_template_part_time = 0x7f0c0043;
    public static final int select_dialog_item_material = 0x7f0c0044;
    public static final int select_dialog_multichoice_material = 0x7f0c0045;
    public static final int select_dialog_singlechoice_material = 0x7f0c0046;
    /**
     * This is the largest value, 0x7f0c0047. The last four fields form an unbroken run starting at
     * 0x44.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0047;
}
