package com.synoza.Slot;

import java.util.ArrayList;

/**
 * The nine lines across the five wheels' three rows and the pay table. Check reports each winning
 * line in play to the SlotScene.
 */
public class LinePatterns {
	
	/**
	 * The bonus symbol: it pays on no line, and three or more anywhere start the bonus game.
	 */
	public static final int COVER = 1;
	
	/**
	 * Row of each line on the five wheels, 0 being the top row.
	 */
	public static final int[][] LINES = new int[][] {
		{1, 1, 1, 1, 1},
		{0, 0, 0, 0, 0},
		{2, 2, 2, 2, 2},
		{0, 1, 2, 1, 0},
		{2, 1, 0, 1, 2},
		{0, 0, 1, 2, 2},
		{2, 2, 1, 0, 0},
		{1, 0, 0, 0, 1},
		{1, 2, 2, 2, 1}
	};
	
	/**
	 * Pay per line bet for 3, 4 and 5 equal symbols from the left wheel, by symbol 1 to 9.
	 */
	private static final int[][] PAYS = new int[][] {
		{0, 0, 0},
		{8, 20, 100},
		{8, 25, 100},
		{25, 100, 300},
		{40, 150, 500},
		{40, 150, 500},
		{40, 150, 500},
		{100, 500, 2000},
		{40, 150, 500}
	};
	
	private ArrayList<int[]> wheels = new ArrayList<int[]>();
	
	public static int GetPay(int symbol, int count)
	{
		return count < 3 ? 0 : PAYS[symbol - 1][count - 3];
	}
	
	public void Reset()
	{
		wheels.clear();
	}
	
	public void Add(int[] symbols)
	{
		wheels.add(symbols);
	}
	
	public void Check(SlotScene slotScene)
	{
		for(int line=0;line<slotScene.GetLines();line++)
		{
			int symbol = wheels.get(0)[LINES[line][0]];
			int count = 1;
			while(count < wheels.size() && wheels.get(count)[LINES[line][count]] == symbol) count++;
			int pay = GetPay(symbol, count);
			if(pay > 0) slotScene.AddWinLine(line, pay);
		}
	}
	
	public boolean CheckCovers()
	{
		int covers = 0;
		for(int[] symbols : wheels)
		{
			for(int symbol : symbols) if(symbol == COVER) covers++;
		}
		return covers >= 3;
	}
}
