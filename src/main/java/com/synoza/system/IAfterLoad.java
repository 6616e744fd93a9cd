package com.synoza.System;

public interface IAfterLoad {
	/** Called once, when the resources are loaded and the first screen is shown. */
	public void AfterLoad();
}
