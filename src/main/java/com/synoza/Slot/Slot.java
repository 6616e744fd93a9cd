/*
 * Holds five Wheel items and runs a spin. StartRotation starts every wheel with a randomized count
 * that grows from one wheel to the next. Each wheel reports back through WheelFinishRotate, and
 * once no wheel is still rotating, the current symbols of all wheels are collected into
 * LinePatterns and checked against the SlotScene between CheckStart and CheckFinish. At
 * construction every wheel gets the same nine SYMBOL sprites before Init is called. Both layouts
 * space the children 42 units apart.
 */
package com.synoza.Slot;

import com.synoza.Items.Item;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Resources.AnimationRes;
import com.synoza.Resources.Animations;
import com.synoza.Resources.Sounds;
import com.synoza.Resources.Sprites;

import java.util.Random;

public class Slot extends ItemsContainer {

    /**
     * Reused for every spin: CheckLines resets it before adding symbols, and CheckCovers reads
     * whatever the last CheckLines left in it.
     */
    private LinePatterns linePatterns = new LinePatterns();
    public ResourceManager resources;
    private SlotScene slotScene;

    public Slot(ResourceManager resources, SlotScene slotScene) {
        this.resources = resources;
        this.slotScene = slotScene;
        // The same AnimationRes object is passed to all five wheels.
        AnimationRes animationRes = Animations.DANCING_COVER;

        // Wheels one and five use identical strings, as do wheels two and four. The third wheel's
        // string is longer, with eighteen groups of three digits instead of fourteen.
        AddItem(new Wheel(
                "238" +
                "235" +
                "237" +
                "243" +
                "263" +
                "527" +
                "327" +
                "312" +
                "354" +
                "327" +
                "632" +
                "734" +
                "235" +
                "239", 3, this, animationRes));

        AddItem(new Wheel(
                "238" +
                "426" +
                "329" +
                "724" +
                "623" +
                "925" +
                "621" +
                "429" +
                "326" +
                "329" +
                "352" +
                "432" +
                "635" +
                "239", 3, this, animationRes));

        AddItem(new Wheel(
                "238" +
                "423" +
                "723" +
                "924" +
                "326" +
                "329" +
                "324" +
                "723" +
                "421" +
                "324" +
                "723" +
                "928" +
                "327" +
                "423" +
                "923" +
                "725" +
                "324" +
                "326", 3, this, animationRes));

        AddItem(new Wheel(
                "238" +
                "426" +
                "329" +
                "724" +
                "623" +
                "925" +
                "621" +
                "429" +
                "326" +
                "329" +
                "352" +
                "432" +
                "635" +
                "239", 3, this, animationRes));

        AddItem(new Wheel(
                "238" +
                "235" +
                "237" +
                "243" +
                "263" +
                "527" +
                "327" +
                "312" +
                "354" +
                "327" +
                "632" +
                "734" +
                "235" +
                "239", 3, this, animationRes));

        // Run only after all five wheels have been added, because it walks the items list to equip
        // each wheel.
        SetWheelsResources();

    }

    /**
     * Forwards the call to each Wheel child and skips any item that is not a Wheel.
     */
    public void StartDancingSymbols() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Wheel) {
                Wheel wheel = (Wheel)items.get(i);
                wheel.StartDancingSymbols();
            }
        }
    }

    public void StopDancingSymbols() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Wheel) {
                Wheel wheel = (Wheel)items.get(i);
                wheel.StopDancingSymbols();
            }
        }
    }

    /**
     * Clears each wheel's bitmaps, adds SYMBOL frames 1 through 9 in that order, then calls Init
     * once all nine are added.
     */
    private void SetWheelsResources() {
        for (Item item : items) {
            if (item instanceof Wheel) {
                Wheel wheel = (Wheel)item;
                wheel.ResetBitmaps();
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 1));
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 2));
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 3));
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 4));
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 5));
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 6));
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 7));
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 8));
                wheel.AddSprite(resources.GetSprite(Sprites.SYMBOL, 9));
                wheel.Init();
            }
        }
    }

    /**
     * Returns true as soon as any wheel still has rotate set, and false only when none does.
     */
    private boolean NowRotate() {
        for (Item item : items) {
            if (!(item instanceof Wheel))
                continue;
            Wheel wheel = (Wheel) item;
            if (wheel.rotate)
                return true;
        }
        return false;
    }

    /**
     * A new spin is ignored while any wheel is still turning. Example with rolls 1, 0, 2, 1, 0:
     * the wheels get counts 5, 9, 15, 20 and 24, so each wheel is given a larger count than the
     * one before.
     */
    public void StartRotation() {

        if (NowRotate())
            return;

        Random randomGenerator = new Random();

        // nextInt(3) yields 0 to 2, so each step is 4 to 6.
        int currentCount = 4 + randomGenerator.nextInt(3);

        for (Item item : items) {
            if (item instanceof Wheel) {
                Wheel wheel = (Wheel)item;
                wheel.StartRotation(currentCount);
                currentCount += (4 + randomGenerator.nextInt(3));
            }
        }

        resources.PlaySound(Sounds.ROTATE);

    }

    /**
     * Symbols are added in item order, so each wheel's place in LinePatterns matches its
     * left-to-right order. Any exception from the three scene calls is caught and dropped, so if
     * CheckStart or Check throws, CheckFinish does not run.
     */
    private void CheckLines() {
        linePatterns.Reset();
        for (Item item : items) {
            if (item instanceof Wheel) {
                Wheel wheel = (Wheel)item;
                linePatterns.Add(wheel.GetCurrentSymbols());
            }
        }
        try {
            slotScene.CheckStart();
            linePatterns.Check(slotScene);
            slotScene.CheckFinish();
        } catch (Exception exc) {}
    }

    public boolean CheckCovers() {
        return linePatterns.CheckCovers();
    }

    /**
     * Called whenever a wheel finishes. STOP plays every time, but only the call that finds no
     * wheel still rotating ends the ROTATE sound and evaluates the lines.
     */
    public void WheelFinishRotate() {

        // Devo controllare se ho finito la rotazione
        // In caso affermativo, controllo le linee
        if (!NowRotate()) {
            resources.StopSound(Sounds.ROTATE);
            resources.PlaySound(Sounds.STOP);
            CheckLines();
        }
        else {
            resources.PlaySound(Sounds.STOP);
        }

    }

    /**
     * Positions every item, not only wheels, from x = 0. With a divider of 42 the five wheels land
     * at 0, 42, 84, 126 and 168.
     */
    private void AlignWheels(int divider) {

        int currentX = 0;

        for (Item item : items) {
            item.x = currentX;
            currentX += divider;
        }

    }

    /**
     * Portrait and landscape both apply the same 42-unit spacing after the parent's layout runs.
     */
    @Override
    public void SetPortrait() {
        super.SetPortrait();
        AlignWheels(42);
    }

    @Override
    public void SetLandscape() {
        super.SetLandscape();
        AlignWheels(42);
    }

}
