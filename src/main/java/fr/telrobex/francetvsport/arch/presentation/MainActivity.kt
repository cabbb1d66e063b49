/*
 * Concrete activity that adds nothing; all of its behaviour comes from BaseMainActivity.
 */
package fr.telrobex.francetvsport.arch.presentation

import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity

class MainActivity : BaseMainActivity()
