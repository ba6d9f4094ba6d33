/*
 * Lists the command values that IDispatcher.invoke takes as its first argument.
 */
package cn.uc.paysdk.face;

/**
 * The commands that SDKCore dispatches to the pay plug-ins.
 */
public enum Commands {
	CheckAndDownload, InitSdk, JsPay, Pay, ExitSdk
}
