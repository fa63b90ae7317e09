// Stand-in for Kawa's gnu.lists.Consumer: takes the values a procedure writes out.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
