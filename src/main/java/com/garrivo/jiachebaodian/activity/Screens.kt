package com.garrivo.jiachebaodian.activity

import androidx.appcompat.app.AppCompatActivity

// Screens that Mine opens and nothing yet fills: each shows its title (its label in the manifest).
class PasswordActivity : AppCompatActivity()
class BillReportActivity : AppCompatActivity()
class WishActivity : AppCompatActivity()
class BookActivity : AppCompatActivity()
class FeedbackActivity : AppCompatActivity()
class AboutActivity : AppCompatActivity()
