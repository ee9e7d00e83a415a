package com.ixlefen.opensdk.business.component.read.core.fileparse;

/**
 * The input of a book in the UMD format (its buffers are BookUmdBuff). Such a book shows no page
 * number in the footer.
 */
public abstract class ReaderUmdFileInput extends IReaderInput {
}
