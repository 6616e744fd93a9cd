/*
 * Defines string keys for sound resources and sorts every key into exactly one of three lists: the
 * slot game, the bonus games or the double game. Slot passes ROTATE and STOP to the resource
 * manager's PlaySound and StopSound.
 */
package com.synoza.Resources;

public class Sounds {

    /**
     * Only the odd line counts 1, 3, 5, 7 and 9 have a sound key.
     */
    public static final String LINE_1 = "line1";
    public static final String LINE_3 = "line3";
    public static final String LINE_5 = "line5";
    public static final String LINE_7 = "line7";
    public static final String LINE_9 = "line9";
    public static final String SHOW = "show";
    public static final String ROTATE = "rotate";
    public static final String STOP = "stop";
    public static final String BET = "bet";
    public static final String MONEY = "money";
    public static final String COVER_OPEN = "cover-open";
    public static final String BONUS = "bonus";
    public static final String OPEN_CARD_WIN = "open-card-win";
    public static final String OPEN_CARD = "open-card";
    public static final String SUPER_KEY = "super-key";
    public static final String LOCK_ROTATE = "lock-rotate";
    public static final String LOCK_OPEN = "lock-open";
    public static final String BOX_OPEN = "box-open";
    public static final String COP = "cop";
    public static final String KEYPRESS = "keypress";
    public static final String BOX_BONUS = "box-bonus";
    /**
     * This key's string does not follow the constant's name. It is listed with the slot game, not
     * in bonusGames.
     */
    public static final String BONUS_GAME = "bonusgameintro";

    /**
     * Eleven keys; the other two arrays add eight and three, covering all 22 constants with none
     * repeated.
     */
    public static final String[] slotgame = new String[] {
            LINE_1,
            LINE_3,
            LINE_5,
            LINE_7,
            LINE_9,
            SHOW,
            ROTATE,
            STOP,
            BET,
            MONEY,
            BONUS_GAME
    };

    public static final String[] bonusGames = new String[] {
            COVER_OPEN,
            BONUS,
            BOX_OPEN,
            COP,
            LOCK_OPEN,
            SUPER_KEY,
            LOCK_ROTATE,
            BOX_BONUS
    };

    public static final String[] doubleGame = new String[] {
            KEYPRESS,
            OPEN_CARD_WIN,
            OPEN_CARD
    };

}
