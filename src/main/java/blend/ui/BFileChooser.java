/*
 * File chooser whose constructors each forward to the matching JFileChooser constructor and then
 * call _init. _init has no statements, so the chooser behaves as a plain JFileChooser.
 */
package blend.ui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

public class BFileChooser extends JFileChooser {

  public BFileChooser() {
    super();
    _init();
  }

  public BFileChooser(String currentDirectoryPath) {
    super(currentDirectoryPath);
    _init();
  }

  public BFileChooser(File currentDirectory) {
    super(currentDirectory);
    _init();
  }

  public BFileChooser(FileSystemView fsv) {
    super(fsv);
    _init();
  }

  public BFileChooser(File currentDirectory, FileSystemView fsv) {
    super(currentDirectory, fsv);
    _init();
  }

  public BFileChooser(String currentDirectoryPath, FileSystemView fsv) {
    super(currentDirectoryPath, fsv);
    _init();
  }

  /**
   * Runs after the superclass constructor in every constructor, but it has no statements.
   */
  private void _init() {
  }
}
