/*
 * Stacks a background sprite and two label sprites in one container, with exactly one label shown
 * at a time. The constructor ends in the bonus-game state. SetTakeOrRisk and SetBonusGame each
 * turn one label on and the other off.
 */
package com.synoza.Slot;

import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.StaticItem;
import com.synoza.Resources.Sprites;

public class Labels extends ItemsContainer {

    private StaticItem takeOrRisk;
    private StaticItem bonusGame;

    public Labels(ResourceManager resources) {

        super();

        takeOrRisk = new StaticItem(resources.GetSprite(Sprites.LABEL_TAKE_OR_RISK));
        bonusGame = new StaticItem(resources.GetSprite(Sprites.LABEL_BONUS_GAME));

        StaticItem labelsBack = new StaticItem(resources.GetSprite(Sprites.LABELS_BACK));

        // The background is added before the two labels, and the labels are then moved to their
        // own offsets.
        AddItem(labelsBack);
        AddItem(takeOrRisk);
        AddItem(bonusGame);

        takeOrRisk.x = 9;
        takeOrRisk.y = 10;

        bonusGame.x = 4;
        bonusGame.y = 5;

        SetBonusGame();

    }

    public void SetTakeOrRisk() {
        takeOrRisk.visible = true;
        bonusGame.visible = false;
    }

    public void SetBonusGame() {
        takeOrRisk.visible = false;
        bonusGame.visible = true;
    }

}
