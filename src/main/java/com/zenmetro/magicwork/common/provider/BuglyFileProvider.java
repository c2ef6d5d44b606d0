/*
 * Subclasses FileProvider with no added code, giving it a separate class name.
 */
package com.zenmetro.magicwork.common.provider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
