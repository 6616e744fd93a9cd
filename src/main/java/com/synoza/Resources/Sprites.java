/*
 * Defines string keys for sprite resources, which are looked up through the resource manager's
 * GetSprite. Several screens (slot, main menu, double game, bonus, super bonus) and some labels
 * come in pairs whose strings end in "-port" and "-land". Buttons come in enabled and "-disabled"
 * pairs. Labels uses the LABEL_* and LABELS_BACK keys and Slot uses SYMBOL.
 */
package com.synoza.Resources;

public class Sprites {

    /**
     * The pair differs only in the "-port" or "-land" ending. Code that picks a background must
     * choose the key that matches the current layout.
     */
    public static final String SLOT_BACKGROUND_PORT = "slot-background-port";
    public static final String SLOT_BACKGROUND_LAND = "slot-background-land";
    public static final String CHICKEN = "chicken";
    public static final String FISH = "fish";
    public static final String CAN = "can";
    public static final String PLAT = "plat";
    public static final String PHONO = "phono";
    /**
     * SYMBOL is a base key rather than a single image: Slot asks for it together with an index
     * from 1 to 9, so this one key names nine symbol frames.
     */
    public static final String SYMBOL = "symbol";
    public static final String COVER = "cover";
    public static final String DIGIT = "digit";
    public static final String DANCING_COVER = "dancing-cover";
    public static final String LINE_NUMBER = "line-number";
    /**
     * These three button keys carry an "-en" ending in their strings that their constant names do
     * not show. A lookup must use the full string.
     */
    public static final String PLAY_BUTTON = "play-button-en";
    public static final String CREDITS_BUTTON = "credits-button-en";
    public static final String OTHER_GAMES_BUTTON = "other-games-button-en";
    public static final String MAIN_MENU_BACKGROUND_PORT = "menu-back-port";
    public static final String MAIN_MENU_BACKGROUND_LAND = "menu-back-land";
    public static final String DOUBLE_GAME_BACKGROUND_LAND = "double-game-back-land";
    public static final String DOUBLE_GAME_BACKGROUND_PORT = "double-game-back-port";
    public static final String FON_PORT = "fon-port";
    public static final String FON_LAND = "fon-land";
    /**
     * Each button has an enabled key and a matching key ending in "-disabled", so switching a
     * button's state means switching between two sprites.
     */
    public static final String BET_BUTTON = "bet-button";
    public static final String BET_DISABLED_BUTTON = "bet-button-disabled";
    public static final String DOUBLE_BUTTON = "double-button";
    public static final String DOUBLE_DISABLED_BUTTON = "double-button-disabled";
    public static final String START_BUTTON = "start-button";
    public static final String START_DISABLED_BUTTON = "start-button-disabled";
    public static final String LINE_BUTTON = "line-button";
    public static final String LINE_DISABLED_BUTTON = "line-button-disabled";
    public static final String CARD_BACK = "card-back";
    public static final String CARD = "card";
    public static final String CLOUD = "cloud";
    public static final String CLOUD_WIN = "cloud-win";
    public static final String CLOUD_LOSS = "cloud-loss";
    public static final String MAN_LOOK = "man-look";
    public static final String MAN_BLINK = "man-blink";
    public static final String MAN_WIN = "man-win";
    public static final String MAN_ROTATE = "man-rotate";
    public static final String BARMAN_LABEL = "barman-label";
    public static final String HELP_BUTTON = "help-button";
    public static final String HELP_BACKGROUND = "help-background";
    public static final String HELP_FRAME = "help-frame";
    public static final String HELP_CHART = "help-chart";
    public static final String HELP_CLOSE_BUTTON = "help-close-button";
    public static final String SOUND_BUTTON = "sound-button";
    public static final String RIGHT_ARROW_BUTTON = "right-arrow-button";
    public static final String LEFT_ARROW_BUTTON = "left-arrow-button";
    public static final String SB_ARROWS = "sb-arrows";
    public static final String SELECT_BUTTON = "select-button";
    public static final String BACK_BUTTON_PORT = "back-button-port";
    public static final String BACK_BUTTON_LAND = "back-button-land";
    public static final String PICK_LABEL = "pick-label";
    /**
     * "pdigit" is a separate key from DIGIT's "digit", so prize numbers and ordinary numbers are
     * looked up as different sprites.
     */
    public static final String PRIZE_DIGIT = "pdigit";
    public static final String BONUS_TOTAL_BET = "bonus-total-bet";
    public static final String LABELS_BACK = "labels-back";
    public static final String CLOSE_BUTTON = "close-button";
    public static final String BONUS_EXIT = "bonus-exit";
    public static final String LABEL_TAKE_OR_RISK = "label-take-or-risk";
    public static final String LABEL_BONUS_GAME = "label-bonus-game";
    /**
     * The whole key is the single letter "f".
     */
    public static final String FONT = "f";
    /**
     * The strings leave out the "slot" part of the constant names and are only "win-port" and
     * "win-land".
     */
    public static final String SLOT_WIN_LABEL_PORT = "win-port";
    public static final String SLOT_WIN_LABEL_LAND = "win-land";
    public static final String CURSOR = "cursor";
    public static final String SUPER_BONUS_GAME_BACKGROUND_PORT = "super-bonus-back-port";
    public static final String SUPER_BONUS_GAME_BACKGROUND_LAND = "super-bonus-back-land";
    public static final String BONUS_GAME_BACKGROUND_PORT = "bonus-back-port";
    public static final String BONUS_GAME_BACKGROUND_LAND = "bonus-back-land";

}
