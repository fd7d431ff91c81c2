#!/bin/sh
# git merge driver for build/left-out.txt: the list only shrinks, so a merge keeps the lines both sides keep.
# .gitattributes: build/left-out.txt merge=left-out; git config merge.left-out.driver "sh build/merge-left-out.sh %A %B"
LC_ALL=C sort "$1" > "$1.a" && LC_ALL=C sort "$2" > "$1.b" && LC_ALL=C comm -12 "$1.a" "$1.b" > "$1" && rm -f "$1.a" "$1.b"
