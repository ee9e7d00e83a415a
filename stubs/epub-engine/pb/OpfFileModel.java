// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the parsed OPF package file of a book.
package pb;

public class OpfFileModel {
}
